/*
 * Holds one role a user has: the role's name, code and type, plus the organization, area and
 * allowance level tied to it. @Data adds accessors, and the class has no constructor or checks of
 * its own.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserRoleInfoDTO implements Serializable {

    private String roleName;

    private String roleCode;

    private String roleType;

    /**
     * 机构id
     */
    private Long organizationId;
    /**
     * 机构名称
     */
    private String organizationName;
    /**
     * 区域Code
     */
    private String areaCode;
    /**
     * 区域名称
     */
    private String areaFullName;

    /**
     * 津贴等级
     */
    private String allowanceLevel;

}
