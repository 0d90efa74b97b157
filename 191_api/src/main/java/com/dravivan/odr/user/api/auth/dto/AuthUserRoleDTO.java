/*
 * Carries a user's role as an id, a code or a default-role enum, together with the organization
 * and area it is bound to. Lombok's all-args constructor takes the fields in declaration order.
 * Each hand-written constructor fills only some fields and leaves the rest null.
 */
package com.dravivan.odr.user.api.auth.dto;

import com.dravivan.odr.user.api.common.enums.DefaultAuthRoleEnums;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能说明: 判断角色的一些类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AuthUserRoleDTO {

    /**
     * 角色ID
     */
    private Long roleId;

    /**
     * 默认角色枚举
     */
    private DefaultAuthRoleEnums defaultAuthRoleEnums;

    /**
     * 角色Code
     */
    private String roleCode;

    /**
     * 角色绑定的机构Id
     */
    private Long organizationId;


    /**
     * 角色绑定的机构名称
     */
    private String organizationName;

    /**
     * 角色归属地区
     */
    private String areaCode;

    /**
     * 角色归属地区名称
     */
    private String areaFullName;

    public AuthUserRoleDTO(DefaultAuthRoleEnums defaultAuthRoleEnums) {
        this.defaultAuthRoleEnums = defaultAuthRoleEnums;
    }

    public AuthUserRoleDTO(Long roleId, Long organizationId, String organizationName, String areaCode, String areaFullName) {
        this.roleId = roleId;
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.areaCode = areaCode;
        this.areaFullName = areaFullName;
    }

    /**
     * A non-null enum takes precedence: its name() becomes roleCode and the passed string is
     * dropped. With a null enum the string is used as given, so ("X", null) yields roleCode "X".
     */
    public AuthUserRoleDTO(String roleCode, DefaultAuthRoleEnums defaultAuthRoleEnums) {
        if (defaultAuthRoleEnums == null) {
            this.roleCode = roleCode;
        } else {
            this.roleCode = defaultAuthRoleEnums.name();
        }
    }
}
