/*
 * Locale tags in language_COUNTRY form, used to choose localized text.
 */
package com.dravivan.odr.user.api.common.enums;

public class LocaleConst {


    /**
     * 英文语言环境（中文为空就不需要）
     */
    public static final String EN = "en_US";

    /**
     * 繁体语言环境
     */
    public static final String TW = "zh_TW";
}
