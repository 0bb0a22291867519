/*
 * Holds account endpoint URLs built by appending "/login", "/register" or "/forget_password" to
 * SERVER at class load.
 */
package com.brinotia.a123education.UnBussiness.Manger;

public class HttpUrlManger {
	//服务器地址
	public static String SERVER="http://www.learning-site.example/App";
	//登录
    public static String LOGIN=SERVER+"/login";
	//注册
	public static String REGISTER=SERVER+"/register";
	//忘记密码
	public static String FORGET_PASSWORD=SERVER+"/forget_password";
}
