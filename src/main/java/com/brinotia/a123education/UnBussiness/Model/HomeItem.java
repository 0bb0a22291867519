/*
 * An immutable home-list entry pairing a background resource id with two lines of text, all fixed
 * in the constructor.
 */
package com.brinotia.a123education.UnBussiness.Model;

/**
 * 首页列表项：背景图资源 id 和两行文字
 */
public class HomeItem {
    /**
     * This is an int resource id, not a drawable; the view code must resolve it.
     */
    private int backgroundResId;
    private String firstName;
    private String secondName;

    public HomeItem(int backgroundResId, String firstName, String secondName) {
        this.backgroundResId = backgroundResId;
        this.firstName = firstName;
        this.secondName = secondName;
    }

    public int getBackgroundResId() {
        return backgroundResId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSecondName() {
        return secondName;
    }
}
