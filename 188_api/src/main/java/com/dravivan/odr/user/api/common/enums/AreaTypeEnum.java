/*
 * Lists the same six area codes as AddressLocationEnum with display names and answers whether a
 * code belongs to that set.
 */
package com.dravivan.odr.user.api.common.enums;

public enum AreaTypeEnum {

    WUXING("330502000000", "吴兴区"),
    LANXUN("330503000000", "南浔区"),
    DEQING("330521000000", "德清县"),
    CHANGXING("330522000000", "长兴县"),
    XINQU("330524000000", "南太湖新区"),

    ANJI("330523000000", "安吉县");

    private String name;

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Takes code then name, the reverse of AddressLocationEnum's argument order.
     */
    private AreaTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Scans values() and returns true on the first exact code match. A null code or any code
     * outside the six, such as 330500000000, yields false, never null.
     */
    public static Boolean isContain(String code) {

        for (AreaTypeEnum areaTypeEnum : AreaTypeEnum.values()) {

            if (areaTypeEnum.getCode().equals(code)) {
                return true;
            }
        }
        return false;

    }


}
