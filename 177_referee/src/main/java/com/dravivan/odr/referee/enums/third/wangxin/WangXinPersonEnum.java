package com.dravivan.odr.referee.enums.third.wangxin;

/**
 * Role codes match WangXinDataEnum. Gender codes "1" and "2" collide with role codes, so choose by
 * field.
 */
public enum WangXinPersonEnum {

    /**1 申请人或被申请人
     * 2 共同申请人
     * 3 第三人
     * 4 共同被申请人*/
    APPLICANT_OR_RESPONDENT("1","申请人或被申请人"),
    APPLICANT("2","共同申请人"),
    THIRDMAN("3","第三人"),
    RESPONDENT("4","共同被申请人"),

    //性别
    MALE("1","男"),
    FEMALE("2","女");

    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    WangXinPersonEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    WangXinPersonEnum() {
    }
}
