/*
 * Lists the three kinds of reviewing body, each holding a Chinese label set at construction and
 * read through getName.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * <p>Title: 行政复审机构类型枚举</p>
 *
 * <p>Description:行政复审机构类型枚举 </p>
 */
public enum ApprovalOrgTypeEnums {
    ADMINISTRATION_SFJ("司法局"),CITY_COURT("市中院"),AREA_COURT("基层法院");

    private String name;

    ApprovalOrgTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
