/*
 * Sends GET and POST string requests through one NoHttp request queue that every instance shares,
 * created by the first constructor call. Both methods tag requests with the same what value, 1, so
 * a listener cannot tell requests apart by that argument.
 */
package com.brinotia.a123education.UnBussiness.Manger;

import android.util.Log;

import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

import java.util.Map;

/**
 * Http默认管理类
 */
public class HttpManger {
	/**
	 * Static, so all instances add to one queue; it is non-null once any instance has been
	 * constructed.
	 */
	private static RequestQueue requestQueue;
	//使用队列方式请求网络时的标记
	private int DEFAULT_WHAT = 1;

	public HttpManger() {
		if (requestQueue == null) {
			requestQueue = NoHttp.newRequestQueue();
		}
	}

	public void getUrlData(String requestUrl, OnResponseListener<String> onResponseListener) {
		Log.d("get","url---"+requestUrl);
		Request<String> request = NoHttp.createStringRequest(requestUrl, RequestMethod.GET);
		// The listener receives onStart, onSucceed or onFailed, then onFinish for this request.
		requestQueue.add(DEFAULT_WHAT, request, onResponseListener);
	}

	public void postData(String requestUrl, Map<String, String> mapParams, OnResponseListener<String> onResponseListener) {
		Log.d("post","url---"+requestUrl);
		Request<String> request = NoHttp.createStringRequest(requestUrl, RequestMethod.POST);
		// Adds the map's entries as request parameters before queuing.
		request.add(mapParams);
		requestQueue.add(DEFAULT_WHAT, request, onResponseListener);
	}

}
