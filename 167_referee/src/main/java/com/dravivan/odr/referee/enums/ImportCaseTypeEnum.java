/*
 * Enumerates imported-case types with Chinese display labels.
 */
package com.dravivan.odr.referee.enums;

import java.util.Arrays;
import java.util.List;

/**
 * 案件类型
 */
public enum ImportCaseTypeEnum {
    /**
     * 工商局案件
     */
    GSJ("工商局案件"),

    /**
     * 卫建委案件
     */
    WJW("卫建委");

    private String name;

    private ImportCaseTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Fixed-size list over a fresh values() copy, in declaration order (GSJ, WJW); add or remove
     * throw UnsupportedOperationException.
     */
    public static List<ImportCaseTypeEnum> getCaseTypes() {
        return Arrays.asList(ImportCaseTypeEnum.values());
    }

}
