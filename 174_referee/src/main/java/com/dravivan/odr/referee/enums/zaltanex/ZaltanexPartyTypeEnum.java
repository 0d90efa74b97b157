/*
 * Maps three party kinds to integer codes 1 to 3 and back, using linear scans over values() that
 * return null on any miss.
 */
package com.dravivan.odr.referee.enums.zaltanex;

public enum ZaltanexPartyTypeEnum {
    PARTY_TYPE_1(1, "自然人"),
    PARTY_TYPE_2(2, "法人"),
    PARTY_TYPE_3(3, "非法人组织");

    /**
     * The code is a boxed Integer, so compare it with equals as the lookups do, because == on
     * Integer compares references outside the small cached range.
     */
    private Integer code;

    private String role;

    ZaltanexPartyTypeEnum(Integer code, String role) {
        this.code = code;
        this.role = role;
    }

    public Integer getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    /**
     * Matches by Integer.equals, so a null code or 4 returns null rather than throwing, and 2
     * returns PARTY_TYPE_2.
     */
    public static ZaltanexPartyTypeEnum zaltanexPartyTypeEnum(Integer code) {
        for (ZaltanexPartyTypeEnum zaltanexPartyTypeEnum : ZaltanexPartyTypeEnum.values()) {
            if(zaltanexPartyTypeEnum.getCode().equals(code)){
                return zaltanexPartyTypeEnum;
            }
        }
        return null;
    }

    /**
     * Exact label match, e.g. "法人" gives 2. A miss returns null, while ZaltanexSexEnum falls back
     * to 0.
     */
    public static Integer getCodeByRole(String role) {
        for (ZaltanexPartyTypeEnum zaltanexPartyTypeEnum : ZaltanexPartyTypeEnum.values()) {
            if(zaltanexPartyTypeEnum.getRole().equals(role)){
                return zaltanexPartyTypeEnum.getCode();
            }
        }
        return null;
    }
}
