/*
 * Accepts a 1, a digit 3–9 and nine more digits; matches requires the whole string.
 */
package com.brinotia.a123education.UnBussiness.Utils;

public class RegularUtils {
    //11位大陆手机号
    public static boolean isMobileNO(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }
}
