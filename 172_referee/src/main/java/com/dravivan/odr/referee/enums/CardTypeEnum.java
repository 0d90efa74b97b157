/*
 * Identity document types, each holding a code string, a Chinese name and an integer info-collect
 * code. Static lookups scan values() to convert between these keys. Several constants share an
 * info-collect code (9, 4 and 255), so that key is not one-to-one.
 */
package com.dravivan.odr.referee.enums;

public enum CardTypeEnum {
    PRC_IDENTITY_CARD("09_00015-1", "内地身份证",1),
    POLICE_OFFICER_CERTIFICATE("09_00015-5", "警官证", 9),
    OFFICER_CERTIFICATE("09_00015-2", "军官证", 9),
    CREDIT_CODE("09_00015-109", "公司信用代码", 7),

    LAWYER_LICENSE("09_00015-8", "律师执业证",255),
    STUDENT_ID_CARD("09_00015-4", "学生证", 255),
    EMPLOYEE_CARD("09_00015-6", "工作证", 255),
    SOLDIER_CARD("09_00015-3", "士兵证",9),
    PASSPORT("09_00015-7", "护照",2),
    OTHER("09_00015-255", "其他",255),

    OTHER_FOREIGN_PEOPLE_PERMANENT_RESIDENCE_PERMIT_PAPERWORK("09_00015-255_1", "外国人永久居留证",255),
    OTHER_HONGKONG_PASS_TO_MAINLAND_CHINA_PAPERWORK("09_00015-255_2", "香港来往大陆通行证",4),
    OTHER_TAIWAN_PASS_TO_MAINLAND_CHINA_PAPERWORK("09_00015-255_3", "台湾来往大陆通行证",3),
    OTHER_MACAO_PASS_TO_MAINLAND_CHINA_PAPERWORK("09_00015-255_4", "澳门来往大陆通行证",4),
    OTHER_FOREIGN_CERTIFICATE_PAPERWORK("09_00015-255_5", "外籍证件",255);


    private String name;
    private String tdhCode;
    private Integer infoCollectCode;


    CardTypeEnum(String code, String name,Integer infoCollectCode) {
        this.tdhCode = code;
        this.name = name;
        this.infoCollectCode=infoCollectCode;
    }

    /**
     * Scans every constant without stopping, so the last name match wins. toString yields the
     * constant name, so "护照" gives "PASSPORT". An unknown or null name gives "".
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
     * Same scan keyed on the code string: "09_00015-7" gives "PASSPORT", and no match gives "".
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
     * Returns the constant itself instead of its name, or null when no code matches.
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
     * Compares the argument with the integer's decimal text and keeps the last match in
     * declaration order. So "9" yields SOLDIER_CARD's "09_00015-3", "4" yields "09_00015-255_4",
     * and "255" yields "09_00015-255_5". No match gives null.
     */
    public static String getCodeByInfoCollectCode(String infoCollectCode) {
        String result = null;
        for (CardTypeEnum cardTypeEnum : CardTypeEnum.values()) {
            if (cardTypeEnum.getInfoCollectCode().toString().equals(infoCollectCode)) {
                result = cardTypeEnum.getTdhCode();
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

    public Integer getInfoCollectCode() {
        return infoCollectCode;
    }

    /**
     * 根据证件名称查询证件类型，未匹配返回 null
     */
    public static CardTypeEnum getCardTypeByName(String name) {
        // Returns on the first match, unlike the scans above, which keep the last.
        for (CardTypeEnum cardTypeEnum : CardTypeEnum.values()) {
            if (cardTypeEnum.getName().equals(name)) {
                return cardTypeEnum;
            }
        }
        return null;
    }
}
