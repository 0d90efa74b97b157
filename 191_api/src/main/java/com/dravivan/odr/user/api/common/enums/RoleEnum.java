package com.dravivan.odr.user.api.common.enums;

/**
 * 角色编码
 */
public enum RoleEnum {
    /**
     * 普通用户
     */
    COMMON
}
