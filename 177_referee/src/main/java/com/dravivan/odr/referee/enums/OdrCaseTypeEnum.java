package com.dravivan.odr.referee.enums;

/**
 * 案件类型枚举
 */
public enum OdrCaseTypeEnum {
    COURT(1,"法院引调案"),
    FINANCIAL_CASE(2,"金融类案"),
    INTELLECTUAL_PROPERTY_CASE(3,"知识产权类案"),
    SPECIAL_USER(4,"专项用户"),
    DIGITAL_GUANG_DONG(5,"数广"),
    COMMON_CASE(6,"普通"),
    TIAN_QUE(7,"天阙"),
    WANGXIN_SEND(8,"网新推送");


    private Integer code;

    private String name;
    OdrCaseTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the constant identifier, not the label in the name field: code 7 gives "TIAN_QUE",
     * while null or 99 matches nothing and gives "COMMON_CASE".
     */
    public static String getNameByCode(final Integer caseType) {
        OdrCaseTypeEnum[] values = OdrCaseTypeEnum.values();
        for (OdrCaseTypeEnum v : values){
            // Calling equals on the stored code keeps a null argument from throwing.
            if (v.getCode().equals(caseType)){
                return v.name();
            }
        }
        return COMMON_CASE.name();
    }

    /**
     * Echoes caseType back only if it exactly equals a constant identifier, case-sensitively, so
     * "court" yields "COMMON_CASE".
     */
    public static String getNameByEn(final String caseType) {
        OdrCaseTypeEnum[] values = OdrCaseTypeEnum.values();
        for (OdrCaseTypeEnum v : values){
            if (v.name().equals(caseType)){
                return v.name();
            }
        }
        return COMMON_CASE.name();
    }

    public static OdrCaseTypeEnum getEnumByEn(final String caseType) {
        OdrCaseTypeEnum[] values = OdrCaseTypeEnum.values();
        for (OdrCaseTypeEnum v : values){
            if (v.name().equals(caseType)){
                return v;
            }
        }
        return COMMON_CASE;
    }

    public static OdrCaseTypeEnum getEnumByCode(final Integer caseType) {
        OdrCaseTypeEnum[] values = OdrCaseTypeEnum.values();
        for (OdrCaseTypeEnum v : values){
            if (v.getCode().equals(caseType)){
                return v;
            }
        }
        return COMMON_CASE;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }
}
