/*
 * Adapts HttpManger's NoHttp callbacks to an OnLoadDataListener: loadData issues a GET, passes the
 * body string to onComplete on success, and logs the response code before passing the exception to
 * onError on failure. When an activity is attached, its progress dialog is shown at onStart and
 * cancelled at onFinish. The no-arg constructor leaves activity null, so no dialog appears until
 * setView supplies one.
 */
package com.brinotia.a123education.UnBussiness.Manger;

import com.brinotia.a123education.Bussiness.Activity.Basic.BasicActivity;
import com.brinotia.a123education.UnBussiness.Interface.ILoadDataModel;
import com.brinotia.a123education.UnBussiness.Interface.OnLoadDataListener;
import com.brinotia.a123education.UnBussiness.Utils.Logs;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

public class HttpModel implements ILoadDataModel {
	private HttpManger httpManger = null;
	private BasicActivity activity = null;

	public HttpModel() {
		// The field initializer has already set httpManger to null, so this check always passes.
		if (httpManger == null) {
			httpManger = new HttpManger();
		}
	}
	public HttpModel(BasicActivity activity) {
		this.activity = activity;
		httpManger = new HttpManger();
	}

	@Override
	public void loadData(String url, final OnLoadDataListener onLoadDataListener) {

		httpManger.getUrlData(url,
				new OnResponseListener<String>() {

					@Override
					public void onStart(int what) {
						if (activity != null) {
							activity.showProgressDialog();
						}
					}

					@Override
					public void onSucceed(int what, Response<String> response) {
                       // response.get() is the body String; toString returns that same string.
                       onLoadDataListener.onComplete(response.get().toString());
					}

					@Override
					public void onFailed(int what, String url, Object tag,
										 Exception exception, int responseCode,
										 long networkMillis) {
						Logs.w("<<responseCode>>"+responseCode+"<<exception>>"+exception.toString());
						onLoadDataListener.onError(exception);
					}

					@Override
					public void onFinish(int what) {
						if (activity != null) {
							activity.cancelProgressDialog();
						}
					}
				});
	}

	/**
	 * The callbacks read the activity field when they run, so a request already in flight uses
	 * whichever activity was set last.
	 */
	@Override
	public void setView(BasicActivity activity) {
		this.activity = activity;
	}

}
