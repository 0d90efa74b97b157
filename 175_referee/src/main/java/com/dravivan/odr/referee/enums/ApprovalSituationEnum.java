/*
 * Lists approval outcomes and the kinds of submission sent for approval; Lombok's @Getter turns
 * the name field into getName(), which returns each constant's Chinese label.
 */
package com.dravivan.odr.referee.enums;

import lombok.Getter;

@Getter
public enum ApprovalSituationEnum {
    
    APPROVAL_REJECT("审批驳回"),

    APPROVAL_ADOPT("审批通过"),

    APPROVAL_ABORT("审批终止"),

    SUCCESS_SUBMIT_APPROVAL("调解成功提交审批"),

    FAIL_SUBMIT_APPROVAL("调解失败提交审批"),
    
    TERMINATE_SUBMIT_APPROVAL("调解终止提交审批"),

    REGISTRATION_SUBMIT_APPROVAL("预登记案件提交审批"),
    ;
    
    private String name;
    
    ApprovalSituationEnum(String name){
    	this.name = name;
    }
}
