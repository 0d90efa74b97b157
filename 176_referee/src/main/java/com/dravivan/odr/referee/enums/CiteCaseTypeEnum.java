/*
 * Holds two case-stage constants, each bundling a label, a comma-separated keyword string and two
 * external codes. convertByDesc is the only lookup and falls back to the first constant.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.framework.util.StringUtils;

public enum CiteCaseTypeEnum {

    BEFORE_LITIGATION("诉前", "民诉前调,诉前民调,调", "pretrial", "1"), IN_LITIGATION("诉中",
            "民初,民中,民终,诉中,民特", "inLaw", "2");
    /**
     * equalsStr is kept as one comma-separated string, and nothing here splits it.
     */
    private String desc, equalsStr, gongdaoCode, tdhSycnCode;

    CiteCaseTypeEnum(String desc, String equalsStr, String gongdaoCode, String tdhSycnCode) {
        this.desc = desc;
        this.equalsStr = equalsStr;
        this.gongdaoCode = gongdaoCode;
        this.tdhSycnCode = tdhSycnCode;
    }

    /**
     * Matches only on desc by exact equality, never on equalsStr. Blank input or no match yields
     * BEFORE_LITIGATION, so "诉中" gives IN_LITIGATION while "民初" gives BEFORE_LITIGATION.
     */
    public static CiteCaseTypeEnum convertByDesc(String citeCaseType) {
        CiteCaseTypeEnum type = CiteCaseTypeEnum.BEFORE_LITIGATION;
        if (StringUtils.isBlank(citeCaseType)) {
            return type;
        }
        for (CiteCaseTypeEnum v : CiteCaseTypeEnum.values()) {
            if (StringUtils.equals(v.desc, citeCaseType)) {
                type = v;
            }
        }
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getEqualsStr() {
        return equalsStr;
    }

    public String getGongdaoCode() {
        return gongdaoCode;
    }

    public String getTdhSycnCode() {
        return tdhSycnCode;
    }
}
