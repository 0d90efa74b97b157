/*
 * Maps each identity-document type to a display name, a TDH code and an integer
 * information-collection code, and converts an information-collection code back to a TDH code.
 */
package com.dravivan.odr.referee.enums;

/**
 * 证件类型枚举
 */
public enum CardTypeEnum {

    PRC_IDENTITY_CARD("09_00015-1", "中华人民共和国居民身份证", 1),
    OFFICER_CERTIFICATE("09_00015-2", "军官证", 9),
    SOLDIER_CARD("09_00015-3", "士兵证", 9),
    STUDENT_ID_CARD("09_00015-4", "学生证", 255),
    POLICE_OFFICER_CERTIFICATE("09_00015-5", "警官证", 9),
    EMPLOYEE_CARD("09_00015-6", "工作证", 255),
    PASSPORT("09_00015-7", "护照", 2),
    CREDIT_CODE("09_00015-8", "公司信用代码", 7),
    OTHER("09_00015-255", "其他", 255);

    /**
     * 名称
     */
    private String name;
    /**
     * TDH 编码
     */
    private String tdhCode;

    /**
     * 信息采集接口code
     */
    private Integer infoCollectCode;

    /**
     * The first argument is stored as tdhCode, not under a field named code.
     */
    CardTypeEnum(String code, String name, Integer infoCollectCode) {
        this.tdhCode = code;
        this.name = name;
        this.infoCollectCode = infoCollectCode;
    }

    public String getName() {
        return this.name;
    }

    public String getTdhCode() {
        return this.tdhCode;
    }

    public Integer getInfoCollectCode() {
        return this.infoCollectCode;
    }

    /***
     * 根据infoCollectCode 获取
     */
    public static String getCodeByInfoCollectCode(String infoCollectCode) {
        String result = null;
        // The loop never breaks, so when several constants share a code the last in declaration
        // order wins: "9" yields POLICE_OFFICER_CERTIFICATE's TDH code and "255" yields OTHER's.
        // An unmatched or null input leaves the result null.
        for (CardTypeEnum cardTypeEnum : values()) {
            if (cardTypeEnum.getInfoCollectCode().toString().equals(infoCollectCode)) {
                result = cardTypeEnum.getTdhCode();
            }
        }
        return result;
    }
}
