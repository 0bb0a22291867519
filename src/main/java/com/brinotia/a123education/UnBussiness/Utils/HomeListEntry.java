/*
 * Holds five consecutive int codes, 39 to 43; the fields are static but not final.
 */
package com.brinotia.a123education.UnBussiness.Utils;

/**
 * 说明：实体点击类型
 * <p>
 */

public class HomeListEntry {
    public static int CSXW=39;
    public static int XYXS=40;
    //课时讯息
    public static int KSXX=41;
    //在线互动
    public static int ZXHD=42;
    public static int ZWDT=43;
}
