/*
 * Sends both fetch and upload requests through one HttpManger call and differs only in which
 * listener method reports success. Each public entry passes its URL and a flag to getUrlData. A
 * download hands the response body to onComplete, an upload calls onSuccess with no data, and any
 * failure calls onError.
 */
package com.brinotia.a123education.UnBussiness.Manger;

import com.brinotia.a123education.UnBussiness.Interface.IPersonInfoModel;
import com.brinotia.a123education.UnBussiness.Interface.PersonInfoDataListener;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

public class PersonInfoModelImpl implements IPersonInfoModel {
    private HttpManger httpManger = new HttpManger();

    @Override
    public void loadDownString(String url, PersonInfoDataListener personInfoDataListener) {
        getUrlData(url, personInfoDataListener, false);
    }

    @Override
    public void upLoadString(PersonInfoDataListener personInfoDataListener, String url) {
        // The listener comes before the URL here, the reverse of loadDownString's argument order.
        getUrlData(url, personInfoDataListener, true);
    }

    //下载时把返回内容交给onComplete，上传时只通知onSuccess
    private void getUrlData(String url, final PersonInfoDataListener listener, final boolean upLoad) {
        httpManger.getUrlData(url, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                if (upLoad) {
                    listener.onSuccess();
                } else {
                    listener.onComplete(response.get());
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // The exception, response code and timing are dropped, so the listener only learns
                // that the request failed.
                listener.onError();
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}
