/*
 * Holds one text in three language variants and returns the one that matches the current thread's
 * Spring locale. Both replace methods edit the variants in place and return the same instance so
 * calls can be chained.
 */
package com.dravivan.odr.referee.dto;

import org.springframework.context.i18n.LocaleContextHolder;

import lombok.Data;

@Data
public class LocaleDTO {

    /**
     * DEFAULT is one shared instance, and the replace methods mutate in place, so calling them on
     * DEFAULT changes the value every caller reads.
     */
    public static final LocaleDTO DEFAULT = new LocaleDTO();

    /**
     * The empty-string defaults let localeValue and replace work on a fresh instance, but a null
     * passed to a setter makes replace throw.
     */
    private String value = "";
    private String twValue = "";
    private String usValue = "";

    public String localeValue() {
        // Locale.toString gives language_COUNTRY, so en_US lowercases to en_us; plain en or zh_CN
        // fall through to the default branch and return value.
        switch (LocaleContextHolder.getLocale().toString().toLowerCase()) {
            case "en_us": {
                return usValue;
            }
            case "zh_tw": {
                return twValue;
            }
            default: {
                return value;
            }
        }
    }

    /**
     * 三個都替換
     */
    public LocaleDTO replace(CharSequence target, CharSequence replacement) {
        value = value.replace(target, replacement);
        twValue = twValue.replace(target, replacement);
        usValue = usValue.replace(target, replacement);
        return this;
    }

    /**
     * 針對不同語言替換
     */
    public LocaleDTO replaceByLocale(CharSequence target, CharSequence cn, CharSequence tw, CharSequence en) {
        value = value.replace(target, cn);
        twValue = twValue.replace(target, tw);
        // A null en falls back to the cn replacement, so the US variant gets the same text as
        // value.
        usValue = usValue.replace(target, en == null ? cn : en);
        return this;
    }
}
