/*
 * States of a case-deletion audit: not started, requested by a mediator, then approved or rejected
 * by a super administrator, each with its Chinese label.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum DeleteCaseAuditStatusEnum {

    NOT_START("未发起"),
    
    START("调解员发起申请"),
    AGREE("超级管理员同意"),
    DISAGREE("超级管理员不同意"),
   
    ;	

    private final String name;

    DeleteCaseAuditStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
