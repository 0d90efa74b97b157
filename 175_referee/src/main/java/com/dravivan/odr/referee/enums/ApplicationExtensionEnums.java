/*
 * Lists the extension states and a day-count entry, each carrying a display label.
 */
package com.dravivan.odr.referee.enums;

/**
 * 类ApplicationExtensionEnums.java的实现描述：延期状态枚举类
 */
public enum ApplicationExtensionEnums {

    /**
     * 提交申请
     */
    EXTEN_COMMIT("延期提交"),

    /**
     * 通过
     */
    EXTEN_PASS("延期通过"),

    /**
     * 不通过
     */
    EXTEN_NOT_PASS("延期未通过"),

    /**
     * 延期天数
     */
    DELAY_DAY("延期天数");

    private String name;

    public String getName() {
        return name;
    }

    /**
     * Changing the label here alters the single shared constant, so every later getName call sees
     * it.
     */
    public void setName(String name) {
        this.name = name;
    }

    ApplicationExtensionEnums(String name) {
        this.name = name;
    }

}
