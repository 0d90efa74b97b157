/*
 * Pairs the two export outcomes with an uppercase code string and a Chinese description, both
 * fixed at construction and read through getters.
 */
package com.dravivan.odr.referee.enums;

/**
 * 进度导出状态枚举
 */
public enum ProgressExportStatusEnum {

    EXPORT_SUCCESS("SUCCESS", "导出成功"), EXPORT_FAILURE("FAILURE", "导出失败");

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    private ProgressExportStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
