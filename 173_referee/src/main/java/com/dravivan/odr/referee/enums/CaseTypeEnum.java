/*
 * Lists the two case types, mediation and evaluation, each carrying a Chinese description that
 * getDesc returns.
 */
package com.dravivan.odr.referee.enums;

/**
 * 案件类型：调解、评估
 */
public enum CaseTypeEnum {

    MEDIATION_TYPE("调解服务"),
    EVALUATION_TYPE("评估服务");

    /**
     * 描述
     */
    private String desc;

    CaseTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
