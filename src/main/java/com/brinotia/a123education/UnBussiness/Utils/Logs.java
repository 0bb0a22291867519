/*
 * Writes warning-level log messages under one fixed tag for the whole app.
 */
package com.brinotia.a123education.UnBussiness.Utils;

import android.util.Log;

public class Logs {
    private static final String TAG = "a123education";

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
