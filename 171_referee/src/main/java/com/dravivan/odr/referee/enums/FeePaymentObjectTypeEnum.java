/*
 * Names who must pay a fee (both parties, only the applicant, or only the respondent), each with a
 * Chinese label from getName().
 */
package com.dravivan.odr.referee.enums;

/**
 * 缴费对象类型
 */
public enum FeePaymentObjectTypeEnum {

    APPLICANT_AND_RESPONDENT_PAYMENT("双方当事人"), APPLICANT_PAYMENT("申请人"), RESPONDENT_PAYMENT("被申请人");

    private String name;

    FeePaymentObjectTypeEnum(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
