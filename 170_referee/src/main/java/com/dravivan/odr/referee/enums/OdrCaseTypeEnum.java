/*
 * Maps the integer case-type codes stored with cases to constants, falling back to COMMON_CASE
 * whenever a code has no match.
 */
package com.dravivan.odr.referee.enums;

/**
 * 数据类型为int
 */
public enum OdrCaseTypeEnum {
    COURT(1,"法院引调案"),
    FINANCIAL_CASE(2,"金融类案"),
    INTELLECTUAL_PROPERTY_CASE(3,"知识产权类案"),
    SPECIAL_USER(4,"专项用户"),
    DIGITAL_GUANG_DONG(5,"数广"),
    COMMON_CASE(6,"普通");

    private Integer code;
    private String name;

    OdrCaseTypeEnum(Integer code,String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the constant's identifier, not its Chinese label: 3 gives
     * "INTELLECTUAL_PROPERTY_CASE", while null or an unmatched code such as 7 gives "COMMON_CASE".
     */
    public static String getNameByCode(Integer caseType){
        OdrCaseTypeEnum[] values = OdrCaseTypeEnum.values();
        for (OdrCaseTypeEnum v : values) {
            // Integer.equals compares values, so boxed codes created outside the small-integer
            // cache still match.
            if(v.getCode().equals(caseType)){
                return v.name();
            }
        }
        return COMMON_CASE.name();
    }
    public static OdrCaseTypeEnum getEnumByCode(Integer caseType){
        OdrCaseTypeEnum[] values = OdrCaseTypeEnum.values();
        for (OdrCaseTypeEnum v : values) {
            if(v.getCode().equals(caseType)){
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
