/*
 * A mutable carrier for one nickname string, set and read through its accessor pair.
 */
package com.brinotia.a123education.UnBussiness.Model;

/**
 * EventBus事件：修改后的昵称
 */
public class MessageEvent {
    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
