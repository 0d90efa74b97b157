/*
 * Lists identity document types, each with a code held in tdhCode and a Chinese label. The static
 * methods resolve a type by exact label, by exact code, or by partial label match. Lookups scan
 * all constants without breaking, so a later match overwrites an earlier one.
 */
package com.dravivan.odr.referee.enums;

public enum CardTypeEnum {

    /**
     * 中华人民共和国居民身份证
     */
    PRC_IDENTITY_CARD("09_00015-1", "中华人民共和国居民身份证"),
    /**
     * 军官证
     */
    OFFICER_CERTIFICATE("09_00015-2", "军官证"),
    /**
     * 士兵证
     */
    SOLDIER_CARD("09_00015-3", "士兵证"),
    /**
     * 学生证
     */
    STUDENT_ID_CARD("09_00015-4", "学生证"),
    /**
     * 警官证
     */
    POLICE_OFFICER_CERTIFICATE("09_00015-5", "警官证"),
    /**
     * 工作证
     */
    EMPLOYEE_CARD("09_00015-6", "工作证"),
    /**
     * 护照
     */
    PASSPORT("09_00015-7", "护照"),
    /**
     * 律师执业证
     */
    LAWYER_LICENSE("09_00015-8", "律师执业证"),
    /**
     * 公司信用代码
     */
    CREDIT_CODE("09_00015-109", "公司信用代码"),
    /**
     * 其他
     */
    OTHER("09_00015-255", "其他"),
    ;

    private String tdhCode;
    private String name;

    private CardTypeEnum(String code, String name) {
        this.tdhCode = code;
        this.name = name;
    }

    /**
     * Returns the constant name for an exact label match, or an empty string when none matches,
     * including a null name, since equals(null) is false.
     */
    public static String getCardType(String name) {
        String result = "";
        for (CardTypeEnum cardTypeEnum : CardTypeEnum.values()) {
            if (cardTypeEnum.getName().equals(name)) {
                result = cardTypeEnum.toString();
            }
        }
        return result;
    }

    /**
     * Same as getCardType but matches on code. It returns the constant name as a String, or an
     * empty string when no code matches.
     */
    public static String getCardTypeByCode(String code) {
        String result = "";
        for (CardTypeEnum cardTypeEnum : CardTypeEnum.values()) {
            if (cardTypeEnum.getTdhCode().equals(code)) {
                result = cardTypeEnum.toString();
            }
        }
        return result;
    }

    /**
     * Returns the constant itself rather than its name, or null for an unknown or null code.
     */
    public static CardTypeEnum getCardTypeEnumByCode(String code) {
        CardTypeEnum result = null;
        for (CardTypeEnum cardTypeEnum : CardTypeEnum.values()) {
            if (cardTypeEnum.getTdhCode().equals(code)) {
                result = cardTypeEnum;
            }
        }
        return result;
    }

    /**
     * Starts from OTHER and keeps the last constant in declaration order whose label contains the
     * input. For example, the single character 证 appears in seven labels, so LAWYER_LICENSE wins.
     * A null input throws NullPointerException from String.contains.
     */
    public static CardTypeEnum likeConvert(String certificateTypeName) {
        CardTypeEnum result = CardTypeEnum.OTHER;
        for (CardTypeEnum cardTypeEnum : CardTypeEnum.values()) {
            if (cardTypeEnum.getName().contains(certificateTypeName)) {
                result = cardTypeEnum;
            }
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public String getTdhCode() {
        return tdhCode;
    }
}
