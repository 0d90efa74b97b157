/*
 * Gives the two reasons a payment review can fail, each with a fixed Chinese label returned by
 * getName().
 */
package com.dravivan.odr.referee.enums;

/**
 * 审核缴费未通过原因
 */
public enum ExaminePaymentNotPassReasonEnum {

    OUT_OF_RANGE("超出受案范围"), OUT_OF_AMOUNT("超出受案金额");

    private String name;

    ExaminePaymentNotPassReasonEnum(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
