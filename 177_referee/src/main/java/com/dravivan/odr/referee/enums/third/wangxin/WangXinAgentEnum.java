package com.dravivan.odr.referee.enums.third.wangxin;

/**
 * 1 申请人
 * 2 被申请人
 * 3 第三人
 */
public enum WangXinAgentEnum {

    /**
     * Codes are strings here. In this enum "2" means respondent, while in WangXinPersonEnum "2"
     * means co-applicant.
     */
    APPLICANT("1","申请人"),
    RESPONDENT("2","被申请人"),
    THIRDMAN("3","第三人");

    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    WangXinAgentEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    WangXinAgentEnum() {
    }
}
