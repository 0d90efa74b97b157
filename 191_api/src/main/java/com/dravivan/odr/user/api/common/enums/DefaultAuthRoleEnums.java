/*
 * Names the default roles a user receives. The stored label has no accessor, so only constant
 * names are usable.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 用户所属默认角色枚举
 */
public enum DefaultAuthRoleEnums {

    WORKER_ROOT("工作人员"),COMMON_ROOT("普通用户");

    private String name;

    DefaultAuthRoleEnums(String name) {
        this.name = name;
    }


}
