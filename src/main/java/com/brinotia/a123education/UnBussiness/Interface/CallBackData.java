/*
 * An immutable pair of an int type and a string, fixed in the constructor and read through
 * getters, where the type tells the receiver what the string holds.
 */
package com.brinotia.a123education.UnBussiness.Interface;

/**
 * EventBus事件：type 1 真实姓名，2 身份证号
 */
public class CallBackData {
    private int type;
    private String data;

    public CallBackData(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
