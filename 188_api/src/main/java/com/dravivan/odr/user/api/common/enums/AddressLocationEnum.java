/*
 * Maps six areas to a display name, a twelve-digit area code and two coordinate strings, and finds
 * a constant by its code. The constructor sets each constant's values, and getEnumByCode scans
 * values() in declaration order, comparing area codes.
 */
package com.dravivan.odr.user.api.common.enums;

public enum AddressLocationEnum {
    /**
     * `湖州市吴兴区 330502000000 ybs_name 吴兴区 30.857151 120.185838
     * `湖州市南浔区 330503000000 ybs_name 南浔区 30.84969 120.418512  '
     * `湖州市长兴县 330522000000 ybs_name 长兴县 31.026666 119.910952
     * `湖州市安吉县 330523000000 ybs_name 安吉县 30.638675 119.680353
     * `湖州市南太湖新区 330524000000 ybs_name 南太湖新区 30.876199 120.095159
     */
    WUXING("吴兴区", "330502000000", "120.185838", "30.857151"),
    NANXUN("南浔区", "330503000000", "120.418512", "30.849690"),
    DEQING("德清县", "330521000000", "119.977401", "30.542510"),
    CHANGXING("长兴县", "330522000000", "119.910952", "31.026666"),
    ANJI("安吉县", "330523000000", "119.680353", "30.638675"),
    NANTAIHU("南太湖新区", "330524000000", "120.095159", "30.876199");

    private String areaName;
    private String areaCode;
    /**
     * Holds the constructor's third argument, which the comment above lists last, so for WUXING
     * xlocation is 120.185838 and ylocation 30.857151.
     */
    private String xlocation;
    private String ylocation;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getXlocation() {
        return xlocation;
    }

    public void setXlocation(String xlocation) {
        this.xlocation = xlocation;
    }

    public String getYlocation() {
        return ylocation;
    }

    public void setYlocation(String ylocation) {
        this.ylocation = ylocation;
    }

    /**
     * Arguments run name, code, x, y, while AreaTypeEnum's constructor takes code before name, so
     * copying a constant between the two needs its first two arguments swapped.
     */
    AddressLocationEnum(String areaName, String areaCode, String xlocation, String ylocation) {
        this.areaName = areaName;
        this.areaCode = areaCode;
        this.xlocation = xlocation;
        this.ylocation = ylocation;

    }

    /**
     * Returns the first constant whose areaCode equals code, or null when none does, and a null
     * code also returns null because equals(null) is false. Example: 330521000000 matches DEQING,
     * while 330525000000 falls through to null.
     */
    public static AddressLocationEnum getEnumByCode(String code) {

        for (AddressLocationEnum areaTypeEnum : AddressLocationEnum.values()) {

            if (areaTypeEnum.getAreaCode().equals(code)) {
                return areaTypeEnum;
            }
        }
        return null;

    }


}
