/*
 * Station base types; the name suffix holds the type code.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 工作站基地类型：
 * 1:一站式解纷中心
 * 2:审务工作站
 * 5:船员权益保护中心
 * 4:巡回审判点（基地）
 */
public enum StationTypeEnum {

    ST00001("一站式解纷中心"),
    ST00002("审务工作站"),
    /**
     * Declared before ST00004, so ordinals (2, 3) don't follow codes.
     */
    ST00005("船员权益保护中心"),
    ST00004("巡回审判点（基地）");

    private String desc;

    public String desc() {
        return desc;
    }

    StationTypeEnum(String desc) {
        this.desc = desc;
    }

}
