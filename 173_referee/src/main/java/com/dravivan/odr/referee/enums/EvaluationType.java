/*
 * Two evaluation scopes, one side or both sides, each with a Chinese description.
 */
package com.dravivan.odr.referee.enums;

/**
 * 评估范围
 */
public enum EvaluationType {
    ONE_SIDE("单方"),
    BOTH_SIDES("双方");

    private String desc;

    EvaluationType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
