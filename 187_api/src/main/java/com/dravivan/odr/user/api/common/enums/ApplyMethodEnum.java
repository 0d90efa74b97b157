/*
 * Labels two application methods, online or by template, with a display name for getName.
 */
package com.dravivan.odr.user.api.common.enums;

public enum ApplyMethodEnum {

    ONLINE("在线申请"),
    TEMPLATE("模板申请");

    private String name;

    ApplyMethodEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
