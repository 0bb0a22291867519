// Stand-in for the NoHttp library (com.yolanda.nohttp 1.0.x): a response body.
package com.yolanda.nohttp.rest;

public class Response<T> {
    private final T body;

    Response(T body) {
        this.body = body;
    }

    public T get() {
        return body;
    }

    @Override
    public String toString() {
        return String.valueOf(body);
    }
}
