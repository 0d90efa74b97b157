/*
 * SMS categories, each holding the integer code that getValue returns: COMMON 0, MARKETING 1.
 */
package com.dravivan.odr.basic.common.enums;

public enum SMSTypeEnum {
    /**
     * 普通短信
     */
    COMMON(0),
    /**
     * 营销短信
     */
    MARKETING(1);

    private int value;

    SMSTypeEnum(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
