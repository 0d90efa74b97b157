/*
 * Enumerates organization types with display labels and resolves a label from a type string.
 */
package com.dravivan.odr.user.api.common.enums;

public enum ScreenOrganizationTypeEnum {

    PUBLIC_SECURITY_BUREAU("公安机关"),
    PROCURATORATE("人民检察院"),
    COURT("人民法院"),
    ECOLOGICAL_ENVIRONMENT_BUREAU("生态环境部门"),
    FARMERDEPARTMENT("农业农村局"),
    NATURESOUCE("自然资源和规划局"),
    LETTERSVISITS("信访部门"),
    WATERCONTROL("水利局"),
    ;

    ScreenOrganizationTypeEnum(String name) {
        this.name = name;
    }

    private String name;

    /**
     * Matches type case-insensitively against each constant's toString(), which here is its
     * identifier, so court returns COURT's label. Unmatched types return null, and a null type
     * throws NullPointerException because equalsIgnoreCase is called on it.
     */
    public static String getNameByType(String type) {
        for (ScreenOrganizationTypeEnum screenOrganizationType : ScreenOrganizationTypeEnum.values()) {
            if (type.equalsIgnoreCase(screenOrganizationType.toString())) {
                return screenOrganizationType.getName();
            }
        }
        return null;
    }

    public String getName() {
        return this.name;
    }
}
