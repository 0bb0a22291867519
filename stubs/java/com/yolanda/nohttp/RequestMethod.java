// Stand-in for the NoHttp library (com.yolanda.nohttp 1.0.x): request methods.
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST
}
