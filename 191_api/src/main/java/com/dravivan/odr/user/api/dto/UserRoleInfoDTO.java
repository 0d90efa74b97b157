/*
 * Serializable bean describing a role with its organization, area, platform codes, address and
 * menu entries. Lombok @Data generates the accessors, equals, hashCode and toString, so every
 * field here takes part in equality.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

import java.util.List;
/**
 * <p>功能描述：用户角色信息数据传输对象</p>
 */
@Data
public class UserRoleInfoDTO implements Serializable {

    /**
     * 角色名称
     */
    private String roleName;
    /**
     * 角色编码
     */
    private String roleCode;
    /**
     * 角色类型
     */
    private String roleType;
    /**
     * 所在机构ID
     */
    private Long organizationId;
    /**
     * 所在机构名称
     */
    private String organizationName;
    /**
     * 所在区域Code
     */
    private String areaCode;
    /**
     * 所在区域全称
     */
    private String areaFullName;
    /**
     * 平台备注
     */
    private String remark;
    /**
     * 应用code
     */
    private String[] platformCodes;
    /**
     * 地址信息
     */
    private AddressInfoDTO addressInfoDTO;

    private String icon;

    /**
     * Menu entries for this role, held as UserMenuInfoDTO items.
     */
    private List<UserMenuInfoDTO> roleMenuInfo;

    private Long userId;

    private String allowanceLevel;

    /**
     * 组织机构等级
     */
    private String gradeLevel;
}
