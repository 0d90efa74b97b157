/*
 * Names six case-number kinds: system and secretary numbers for mediation and assessment, and
 * written and verbal numbers for agreements, each with a fixed label.
 */
package com.dravivan.odr.mastiff.common.enums;

public enum CaseNoTypeEnum {
    TJ_SYS("调解案件系统案号"),
    TJ_MS("调解案件秘书案号"),
    XY_SM("协议书面案号"),
    XY_KT("协议口头案号"),
    PG_SYS("评估系统案号"),
    PG_MS("评估秘书案号");

    private String name;

    public String getName() {
        return name;
    }

    CaseNoTypeEnum(String name) {
        this.name = name;
    }
}
