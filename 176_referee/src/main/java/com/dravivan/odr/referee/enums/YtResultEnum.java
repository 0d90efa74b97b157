/*
 * Two outcome values, SUCCESS and FAIL, each paired with a Chinese display name returned by
 * getName.
 */
package com.dravivan.odr.referee.enums;

public enum YtResultEnum {

    SUCCESS("成功"),
    FAIL("失败");

    private String name;

    YtResultEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
