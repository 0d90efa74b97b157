/*
 * Organization types shown on the screen, each with a Chinese display name. getNameByType turns a
 * type string into that name.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * @Description: 大屏机构类型枚举
 */
public enum ScreenOrganizationTypeEnum {

    /**
     * 公安机关
     */
    PUBLIC_SECURITY_BUREAU("公安机关"),

    /**
     * 检察院
     */
    PROCURATORATE("人民检察院"),

    /**
     * 人民法院
     */
    COURT("人民法院"),

    /**
     * 生态环境部门
     */
    ECOLOGICAL_ENVIRONMENT_BUREAU("生态环境部门"),

    FARMERDEPARTMENT("农业农村局"),

    NATURESOUCE("自然资源和规划局"),

    LETTERSVISITS("信访部门"),

    WATERCONTROL("水利局");

    /**
     * Compares the input with each constant's name, ignoring case, so "court" returns "人民法院". An
     * unmatched string returns null, while a null argument throws NullPointerException.
     */
    public static String getNameByType(String code) {
        for (ScreenOrganizationTypeEnum typeEnum : ScreenOrganizationTypeEnum.values()) {
            if (code.equalsIgnoreCase(typeEnum.toString())) {
                return typeEnum.getName();
            }
        }
        return null;
    }

    private String name;

    private ScreenOrganizationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
