/*
 * Two end types of a normal mediation, success or failure, each carrying a Chinese description
 * returned by getDesc.
 */
package com.dravivan.odr.referee.enums;

public enum NormalMediationEndTypeEnum {
    SUCCESS("调解成功"),
    FAIL("调解失败");

    private String desc;

    NormalMediationEndTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
