/*
 * Holds the message module's URL prefix and a mobile-number regex.
 */
package com.dravivan.basic.message.common;

public class ApiConst {

    /** URL前缀 */
    public final static String URL_PREFIX = "/message";

    //电话正则
    public static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";

}
