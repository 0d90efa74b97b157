/*
 * The two ways a mediation fee is computed, by disputed amount or by duration, each with a Chinese
 * label.
 */
package com.dravivan.odr.referee.enums;

/**
 * 调解费计算方式
 */
public enum MediationFeeTypeEnum {
    DISPUTE_AMOUNT("按争议金额计算"),
    MEDIATION_DURATION("按调解时长计算"),;

    private String name;

    MediationFeeTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
