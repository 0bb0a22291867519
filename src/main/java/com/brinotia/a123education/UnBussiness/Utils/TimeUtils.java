/*
 * Formats epoch milliseconds as year-month-day in the device's default time zone, building a new
 * formatter on each call.
 */
package com.brinotia.a123education.UnBussiness.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    //毫秒转为 yyyy-MM-dd
    public static String milliseconds2StringYYYYMMDD(long milliseconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(milliseconds));
    }
}
