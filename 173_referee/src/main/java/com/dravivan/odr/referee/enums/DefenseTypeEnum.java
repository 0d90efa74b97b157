/*
 * Lists agent kinds, each pairing a Chinese display label with a code string, and can find a
 * constant by that code.
 */
package com.dravivan.odr.referee.enums;

/**
 * 代理人
 */
public enum DefenseTypeEnum {

    //代理人类型
    LAWYER("律师", "09_01010-1"),
    GUARDIAN("监护人", "09_01010-3"),
    PARTY_CLOSE_RELATIVES("当事人近亲属", "09_01010-4"),
    CITIZEN_SOCIAL_ORG("有关社会团体推荐的公民", "09_01010-5"),
    CITIZEN_PARTY_UNIT("当事人所在单位推荐的公民", "09_01010-6"),
    CITIZEN_PARTY_COMMUNITY("当事人所在社区推荐的公民", "09_01010-7"),
    GRASS_ROOTS_LEGAL_WORKERS("基层法律服务工作者", "09_01010-8");

    private String name;
    private String tdhCode;

    DefenseTypeEnum(String name, String tdhCode) {
        this.name = name;
        this.tdhCode = tdhCode;
    }

    public String getName() {
        return this.name;
    }


    public String getTdhCode() {
        return tdhCode;
    }

    /**
     * Scans values() in declaration order and compares each constant's code with equals; returns
     * null when nothing matches, including when the argument is null.
     */
    private static DefenseTypeEnum getEnumByTdhCode(String code) {
        for (DefenseTypeEnum instance : DefenseTypeEnum.values()) {
            if (instance.getTdhCode().equals(code)) {
                return instance;
            }
        }
        return null;
    }

}
