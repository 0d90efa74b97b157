/*
 * Holds locale codes, in lower case joined by an underscore, for English and traditional Chinese.
 */
package com.dravivan.odr.referee.constant;

public class LocaleConst {

    /**
     * 英文常量
     */
    public static final String EN = "en_us";
    /**
     * 繁体常量
     */
    public static final String TW = "zh_tw";
}
