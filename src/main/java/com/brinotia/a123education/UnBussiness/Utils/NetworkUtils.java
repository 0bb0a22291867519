/*
 * Reports whether an active network exists and Android marks it available; with no active network
 * getActiveNetworkInfo returns null, which counts as unavailable.
 */
package com.brinotia.a123education.UnBussiness.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    //网络是否可用
    public static boolean isAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }
}
