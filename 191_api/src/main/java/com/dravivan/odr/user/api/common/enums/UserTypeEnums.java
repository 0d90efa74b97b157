/*
 * Two service-staff types with Chinese labels; getCodeByName reverses a label back to the
 * constant's name().
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 服务人员类型
 */
public enum UserTypeEnums {
    MEDIATOR("调解员"),
    ARBITRATOR("仲裁员");

    private final String name;

    UserTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 按中文名称取编码（枚举名），未知名称返回 null
     */
    public static String getCodeByName(String name) {
        // Linear scan over values(): the MEDIATOR label returns "MEDIATOR". A null or unknown
        // label matches nothing and falls through to null, and e.name is never null, so equals
        // does not throw.
        for (UserTypeEnums e : values()) {
            if (e.name.equals(name)) {
                return e.name();
            }
        }
        return null;
    }
}
