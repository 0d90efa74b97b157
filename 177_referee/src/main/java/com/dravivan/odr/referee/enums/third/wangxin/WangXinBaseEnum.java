package com.dravivan.odr.referee.enums.third.wangxin;

public enum WangXinBaseEnum {

    /**1 人事争议
     * 2 劳动争议*/
    ARBITRATE_MEDIATION("1","人事争议"),
    LABOUR_DISPUTE("2","劳动争议"),

    /**
     * Here YES is "1" and NO is "0"; codes repeat across groups, so a code like "1" identifies a
     * constant only within its group.
     */
    YES("1","是"),
    NO("0","否"),

    //性质 1劳动者 2用人（工）单位
    NATURAL_PERSON("1","劳动者"),
    JURIDICAL_PERSON("2","用人（工）单位"),

    SUCCESS_MEDIATION("0","调解成功"),
    FAIL_MEDIATION("1","调解失败");




    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    WangXinBaseEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    WangXinBaseEnum() {
    }
}
