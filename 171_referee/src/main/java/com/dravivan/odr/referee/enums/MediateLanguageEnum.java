/*
 * Mediation language choices, each holding a Chinese display label that getName returns as set.
 */
package com.dravivan.odr.referee.enums;

/**
 * 调解语种
 */
public enum MediateLanguageEnum {

    CANTONESE("广东话"),
    MANDARIN("普通话"),
    ENGLISH("英语"),
    OTHER("其他"),;

    private String name;

    MediateLanguageEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
