package com.brinotia.a123education.UnBussiness.Model;

/**
 * 首页列表项：背景图资源 id 和两行文字
 */
public class HomeItem {
    private int drawableUrl;
    private String firstName;
    private String secondName;

    public HomeItem(int drawableUrl, String firstName, String secondName) {
        this.drawableUrl = drawableUrl;
        this.firstName = firstName;
        this.secondName = secondName;
    }

    public int getDrawableUrl() {
        return drawableUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSecondName() {
        return secondName;
    }
}
