package com.brinotia.a123education.UnBussiness.Utils;

import android.util.Log;

import java.text.DecimalFormat;

/**
 * 说明：对给定格式变换工具类
 * <p>
 */

public class MyNumberUtils {
    /**
     * 保留0位小数
     * @return
     */
    public static String keepZeroDecimalPlaces(double price){
        String p="";
        //使用一个新创建的 DecimalFormat  替换格式 “0.000000”...
        DecimalFormat df = new DecimalFormat("0");

        //格式化 利用的doubleToString方法
        p=df.format(price);

        Log.w("tag",p);
        return  p;
    }
    /**
     * 保留两位小数
     * @param price
     * @return
     */
    public static String keepTwoDecimalPlaces(double price){
        // Pattern "0.00" always shows two decimals. For example, 3.14159 gives "3.14" and 0.5
        // gives "0.50". The separator follows the default locale.
        String p="";
        //使用一个新创建的 DecimalFormat 保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        //格式化 利用的doubleToString方法
        p=df.format(price);

        Log.w("tag",p);
        return  p;
    }
    /**
     * 保留两位小数
     * @param price
     * @return
     */
    public static String keepTwoDecimalPlaces(long price){
        // The long prints as a whole number with ".00" added, so 12 gives "12.00".
        String p="";
        //使用一个新创建的 DecimalFormat 保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        //格式化 利用的doubleToString方法
        p=df.format(price);

        Log.w("tag",p);
        return  p;
    }

    /**
     * 保留两位小数
     * @param price
     * @return
     */
    public static String keepTwoDecimalPlaces(String price){
        String p="";
        // Non-numeric text throws NumberFormatException, and null throws NullPointerException.
        double price1=Double.parseDouble(price);
        //使用一个新创建的 DecimalFormat 保留两位小数
        DecimalFormat df = new DecimalFormat("0.00");
        //格式化 利用的doubleToString方法
        p=df.format(price1);

        Log.w("tag",p);
        return  p;
    }
}
