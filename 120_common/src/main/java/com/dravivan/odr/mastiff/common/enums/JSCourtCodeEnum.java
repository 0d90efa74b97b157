/*
 * Maps each court to its court code, full name and twelve-digit area code. getByAreaCode turns an
 * area code back into the matching court constant and returns null rather than throwing when no
 * court has that area code.
 */
package com.dravivan.odr.mastiff.common.enums;

import java.util.Arrays;

/**
 * 法院code对应
 */
public enum JSCourtCodeEnum {

    JSHAZY("1227", "江苏省淮安市中级人民法院","320800000000"),
    JSHAQJPQFY("1292", "江苏省淮安市清江浦区人民法院","320812000000"),
    JSHAHAQFY("1230", "江苏省淮安市淮安区人民法院","320803000000"),
    JSHAHYQFY("1232", "江苏省淮安市淮阴区人民法院","320804000000"),
    JSHAJKQFY("1282", "江苏省淮安市经济技术开发区人民法院","320871000000"),
    JSHAHZQFY("1234", "江苏省淮安市洪泽区人民法院","320813000000"),
    JSJHXFY("1236", "江苏省金湖县人民法院","320831000000"),
    JSLSXFY("1233", "江苏省涟水县人民法院","320826000000"),
    JSXYXFY("1235", "江苏省盱眙县人民法院","320830000000");

    private String courtCode;
    private String courtName;
    private String areaCode;

    JSCourtCodeEnum(String courtCode, String courtName, String areaCode) {
        this.courtCode = courtCode;
        this.courtName = courtName;
        this.areaCode = areaCode;
    }

    /**
     * Returns the first constant in declaration order whose area code equals the argument, so
     * 320812000000 gives JSHAQJPQFY; a null argument finds no match and yields null.
     */
    public static JSCourtCodeEnum getByAreaCode(String areaCode) {

        return Arrays.stream(JSCourtCodeEnum.values()).filter(switchEnum -> switchEnum.areaCode.equals(areaCode)).findFirst()
                .orElse(null);
    }

    public String getCourtCode() {
        return courtCode;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getAreaCode() {
        return areaCode;
    }

}
