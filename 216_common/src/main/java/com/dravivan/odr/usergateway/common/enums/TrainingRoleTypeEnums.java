/*
 * Training role types; the single constant holds the display name returned by getName().
 */
package com.dravivan.odr.usergateway.common.enums;

public enum TrainingRoleTypeEnums {

    PETITIONAGENT("信访代理人");

    private String name;

    public String getName() {
        return name;
    }

    TrainingRoleTypeEnums(String name) {
        this.name = name;
    }
}
