/*
 * Reads the Wi-Fi MAC address through WifiManager, taken from the application context so the
 * service holds no reference to the caller's activity.
 */
package com.brinotia.a123education.UnBussiness.Utils;

import android.content.Context;
import android.net.wifi.WifiManager;

public class DeviceUtils {
    //设备mac地址，作为设备id
    public static String getMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getMacAddress();
    }
}
