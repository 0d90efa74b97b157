/*
 * Pairs each party kind's Chinese name with a hyphenated string code. getEnumByCode resolves a
 * code back to its constant by exact match.
 */
package com.dravivan.odr.referee.enums.zaltanex;

public enum ZaltanexPartyEnum {
    /**
     * The same three party kinds as ZaltanexPartyTypeEnum, keyed by string code.
     */
    NATURAL_PERSON("自然人","01001-1"),
    JURIDICAL_PERSON("法人","01001-2"),
    UNINCORPORATED_ORGANIZATION("非法人组织","01001-3");

    private String name;

    private String code;

    ZaltanexPartyEnum(String name,String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Example: "01001-2" gives JURIDICAL_PERSON. A null, differently formatted or unknown code
     * returns null.
     */
    public static ZaltanexPartyEnum getEnumByCode(String code) {
        for (ZaltanexPartyEnum zaltanexPartyEnum : ZaltanexPartyEnum.values()) {
            if(zaltanexPartyEnum.getCode().equals(code)){
                return zaltanexPartyEnum;
            }
        }
        return null;
    }
}
