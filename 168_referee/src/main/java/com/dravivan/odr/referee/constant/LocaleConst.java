/*
 * Holds two locale tags in java.util.Locale's language_COUNTRY string form, for US English and
 * Taiwan Chinese.
 */
package com.dravivan.odr.referee.constant;

public class LocaleConst {

    public static final String EN = "en_US";
    public static final String TW = "zh_TW";
}
