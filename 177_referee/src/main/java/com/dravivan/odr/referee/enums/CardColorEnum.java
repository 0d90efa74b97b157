/*
 * Pairs each card colour with a numeric code and a Chinese label, and getCardColorEnumByCode maps
 * a code back to its colour.
 */
package com.dravivan.odr.referee.enums;

/**
 * 卡种颜色枚举
 */
public enum CardColorEnum {

    NORMAL(0, "正常"),
    BLUE(1, "蓝牌"),
    YELLOW(2, "黄牌"),
    RED(3, "红牌"),
    ;

    CardColorEnum(int code, String value) {
        this.code = code;
        this.value = value;
    }

    private Integer code;
    private String value;

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans every constant and compares by Integer.equals, so code 2 yields YELLOW, while an
     * unknown or null code leaves the result null.
     */
    public static CardColorEnum getCardColorEnumByCode(Integer code) {
        CardColorEnum result = null;
        for (CardColorEnum cardColorEnum : CardColorEnum.values()) {
            if (cardColorEnum.getCode().equals(code)) {
                result = cardColorEnum;
            }
        }
        return result;
    }
}
