// Stand-in for the NoHttp library (com.yolanda.nohttp 1.0.x): runs requests in order on one background thread.
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RequestQueue {
    /**
     * One daemon thread serves every queue here, so requests run strictly one after another,
     * unlike NoHttp, whose newRequestQueue runs several at once.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "NoHttp");
            t.setDaemon(true);
            return t;
        }
    });

    public void add(final int what, final Request<String> request, final OnResponseListener<String> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(what);
            }
        });
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                int code = 0;
                String body = null;
                Exception error = null;
                try {
                    HttpURLConnection c = request.connect();
                    code = c.getResponseCode();
                    if (code / 100 != 2) {
                        throw new IOException("HTTP " + code + " " + request.url);
                    }
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    Request.copy(c.getInputStream(), bytes);
                    c.disconnect();
                    body = bytes.toString("UTF-8");
                } catch (Exception e) {
                    error = e;
                }
                final int responseCode = code;
                final String result = body;
                final Exception exception = error;
                final long millis = System.currentTimeMillis() - start;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (exception == null) {
                            listener.onSucceed(what, new Response<String>(result));
                        } else {
                            listener.onFailed(what, request.url, null, exception, responseCode, millis);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }
}
