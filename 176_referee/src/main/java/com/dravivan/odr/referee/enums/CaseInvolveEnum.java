/*
 * Enumerates the kinds of involvement a case can have, pairing each display name with a code
 * string returned by getInfoCollectCode.
 */
package com.dravivan.odr.referee.enums;

public enum CaseInvolveEnum {
    INVOLVE_FOREIGN("涉外","1"),//涉外
    INVOLVE_HONG_KONG("涉港","2"),//涉港
    INVOLVE_MACAO("涉澳","3"),//涉澳
    INVOLVE_TAIWAN("涉台","4"),//涉台
    INVOLVE_OVERSEAS_CHINESE("涉侨","5");//涉侨

    private String name;
    /**
     * Codes run from "1" to "5" in declaration order and are set once by the constructor.
     */
    private String infoCollectCode;

    private CaseInvolveEnum(String name, String infoCollectCode) {
        this.name = name;
        this.infoCollectCode = infoCollectCode;
    }

    public String getName() {
        return name;
    }

    public String getInfoCollectCode() {
        return infoCollectCode;
    }
}
