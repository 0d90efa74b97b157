package com.dravivan.odr.referee.enums.third.wangxin;

public enum WangXinDataEnum {

    /**1 人事争议
     * 2 劳动争议*/
    ARBITRATE_MEDIATION("1","人事争议"),
    LABOUR_DISPUTE("2","劳动争议"),
    /**1 申请人或被申请人
     * 2 共同申请人
     * 3 第三人
     * 4 共同被申请人*/
    APPLICANT_OR_RESPONDENT("1","申请人或被申请人"),
    APPLICANT("2","共同申请人"),
    THIRDMAN("3","第三人"),
    RESPONDENT("4","共同被申请人"),

    /**
     * NO is "2" here, unlike the "0" used in WangXinBaseEnum, so the yes/no codes of the two enums
     * cannot be mixed.
     */
    YES("1","是"),
    NO("2","否"),

    //性质 1劳动者 2用人（工）单位
    NATURAL_PERSON("1","劳动者"),
    JURIDICAL_PERSON("2","用人（工）单位");

    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    WangXinDataEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    WangXinDataEnum() {
    }
}
