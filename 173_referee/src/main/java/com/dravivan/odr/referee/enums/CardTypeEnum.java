/*
 * Identity document types, each pairing a code with a Chinese label; the static lookups scan every
 * constant to map a label or code back to a constant or its name.
 */
package com.dravivan.odr.referee.enums;

/**
 *证件类型
 *
 */
public enum CardTypeEnum {

    PRC_IDENTITY_CARD("09_00015-1", "中华人民共和国居民身份证"),
    OFFICER_CERTIFICATE("09_00015-2", "军官证"),
    SOLDIER_CARD("09_00015-3", "士兵证"),
    STUDENT_ID_CARD("09_00015-4", "学生证"),
    POLICE_OFFICER_CERTIFICATE("09_00015-5", "警官证"),
    EMPLOYEE_CARD("09_00015-6", "工作证"),
    PASSPORT("09_00015-7", "护照"),
    LAWYER_LICENSE("09_00015-8", "律师执业证"),
    CREDIT_CODE("09_00015-109", "公司信用代码"),
    OTHER("09_00015-255", "其他");

    private String tdhCode;

    private String name;

    CardTypeEnum(String code, String name) {
    	this.tdhCode = code;
        this.name = name;
    }

    /**
     * Returns the matching constant's name, e.g. 护照 gives "PASSPORT"; no match or null input gives
     * the empty string, since a label never equals null.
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
     * Same scan keyed on the code: "09_00015-109" gives "CREDIT_CODE", an unknown code gives "".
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

    public static CardTypeEnum getCardTypeEnumByCode(String code) {
        // Returns null rather than empty when no code matches, so callers must check before use.
        CardTypeEnum result = null;
        for (CardTypeEnum cardTypeEnum : CardTypeEnum.values()) {
            if (cardTypeEnum.getTdhCode().equals(code)) {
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
