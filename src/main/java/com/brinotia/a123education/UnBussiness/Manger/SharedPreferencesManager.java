/*
 * Keeps user state in two private preference files from the application instance: login flag,
 * nickname and head image path in "USER_INFO", and the access token in "TOKEN". Every save calls
 * commit, so it is written synchronously. Getters return "" or false when nothing was saved.
 * Clearing one file leaves the other intact, so wiping all user state takes both clearUserToken
 * and clearUserInfo.
 */
package com.brinotia.a123education.UnBussiness.Manger;

import android.content.Context;
import android.content.SharedPreferences;

import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.brinotia.a123education.UnBussiness.common.MyApplication;

/**
 * 管理用户SharedPreferences的管理类
 */

public class SharedPreferencesManager {
    // 保存一个是否登录的变量，便于登录操作；
    public static final String USER_IS_LOGIN = "USER_IS_LOGIN";
    // 用户信息写入sharedPreference的basename
    public final static String USER_INFO = "USER_INFO";
    /**
     * File name for the token preferences; USER_TOKEN is the key inside it.
     */
    public final static String  TOKEN="TOKEN";
    public final static String  USER_TOKEN="USER_TOKEN";
    public final static String  USER_HEADVIEW_IMGURL="USER_HEADVIEW_IMGURL"; //头像
    public final static String  USER_NICKNAME="USER_NICKNAME"; //昵称

    public static SharedPreferences getUserSharePreferences() {
        return MyApplication.getInstance().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
    }
    public static SharedPreferences getUserTokenSp() {
        return MyApplication.getInstance().getSharedPreferences(TOKEN, Context.MODE_PRIVATE);
    }

    public static void saveUserLogin(boolean isLogin){
        getUserSharePreferences().edit().putBoolean(USER_IS_LOGIN, isLogin).commit();
    }

    /**
     * 保存用户授权码
     */

    public static boolean saveUserToken(String accessToken) {
        // Returns commit's result, true when the value reached storage.
        return getUserTokenSp().edit().putString(USER_TOKEN, accessToken).commit();
    }


    /**
     * 得到用户的授权码
     */
    public static String getUserToken() {
        // The log shows only whether a token exists, masked as asterisks.
        String token = getUserTokenSp().getString(USER_TOKEN, "");
        // 日志中不输出授权码本身
        Logs.w("得到用户token"+(token.isEmpty() ? "" : "******"));
        // Reads the key again; it gives the same value unless a write happens in between.
        return getUserTokenSp().getString(USER_TOKEN, "");
    }
    public static void clearUserToken() {

        // Removes every key in the token file, not just USER_TOKEN.
        getUserTokenSp().edit().clear().commit();
        // Reading back after the clear yields the default empty string.
        String token = getUserTokenSp().getString(USER_TOKEN, "");
        System.out.println(token);
    }
    public static void clearUserInfo() {

        getUserSharePreferences().edit().clear().commit();
    }

    /**
     * False when never saved or after clearUserInfo.
     */
    public static boolean getUserIsLogin() {
        return getUserSharePreferences().getBoolean(USER_IS_LOGIN,false);
    }

    /**
     * 保存头像图标
     */
    public static void  saveUserHeadImgUrl(String headImgUrl){
        getUserSharePreferences().edit().putString(USER_HEADVIEW_IMGURL, headImgUrl).commit();
    }

    public static String getUserHeadViewImgUrl() {
        // IMAGE_HOST is always prefixed, so with nothing saved this returns the host alone, never
        // an empty string; a saved "/a.jpg" becomes IMAGE_HOST plus "/a.jpg".
        return HttpConfig.IMAGE_HOST + getUserSharePreferences().getString(USER_HEADVIEW_IMGURL, "");
    }

    /**
     * 保存昵称
     */
    public static void saveUserNickName(String userNickName) {
        getUserSharePreferences().edit().putString(USER_NICKNAME, userNickName).commit();
    }

    public static String getUserNickName() {
        return getUserSharePreferences().getString(USER_NICKNAME, "");
    }
}
