/*
 * Four dispute difficulty levels, each holding a Chinese description returned by getDesc;
 * ordinal() follows declaration order.
 */
package com.dravivan.odr.referee.enums;

/**
 * 纠纷难度等级枚举类
 */
public enum DifficultyLevelEnum {
    LEVEL_SIMPLE("简易"),
    LEVEL_ORDINARY("普通"),
    LEVEL_DIFFICULT("疑难"),
    LEVEL_IMPORTANT("重大");

    private String desc;

    DifficultyLevelEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
