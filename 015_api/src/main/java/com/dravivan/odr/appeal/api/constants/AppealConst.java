/*
 * Shared appeal-service constants: the URL path prefix and two numeric-text string values.
 */
package com.dravivan.odr.appeal.api.constants;

public class AppealConst {

    public static final String URL_PREFIX = "/appeal";


    public static  final  String STR_TWO= "2";

    public static  final  String STR_THREE= "3";
}
