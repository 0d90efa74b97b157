/*
 * Enterprise or organization natures, each pairing a numeric-string code with a Chinese label.
 * Codes are read back with getCode and labels with getName, and the enum offers no reverse lookup
 * by code.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum EnterprisesNatureEnums {

    /**
     * Codes are strings, so "10" must be compared as text, not as a number; they run consecutively
     * from "1" to "25", then jump to "255" for the final other-economy entry.
     */
    JIGUANG("1", "机关"),
    SYDW("2", "事业单位"),
    RMTT("3", "人民团体"),
    GYQY("4", "国有企业"),
    GYLYQY("5", "国有联营企业"),
    JTQY("6", "集体企业"),
    JTLYQY("7", "集体联营企业"),
    SYQY("8", "私营企业"),
    SYHHQY("9", "私营合伙企业"),
    SYZRYXGS("10", "私营责任有限公司"),
    GTGSH("11", "个体工商户"),
    GRHH("12", "个人合伙"),
    GYYJTLYQY("13", "国有与集体联营企业"),
    GYYSRLYQY("14", "国有与私人联营企业"),
    JTYSRLYQY("15", "集体与私人联营企业"),
    GYJTYSRLYQY("16", "国有、集体与私人联营企业"),
    GFYXGS("17", "股份有限公司"),
    YXZRGS("18", "有限责任公司"),
    ZWHZIJYQY("19", "中外合资经营企业"),
    ZWHZUOJYQY("20", "中外合作经营企业"),
    WZQY("21", "外资企业"),
    YDLHZIJYQY("22", "与大陆合资经营企业"),
    YDLHZUOJYQY("23", "与大陆合作经营企业"),
    GATDZQY("24", "港、澳、台独资企业"),
    JUNDUI("25", "军队"),
    QTJJ("255", "其他经济"),
    ;

    private final String code;

    private final String name;

    EnterprisesNatureEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

}
