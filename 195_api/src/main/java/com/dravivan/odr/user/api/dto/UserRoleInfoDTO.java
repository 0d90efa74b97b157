/*
 * Serializable Lombok data bean that carries one role a user holds: the role's name, code and
 * type, its work organization and area, platform codes, address details and appeal organization
 * type.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString; Java serialization
 * succeeds only if addressInfoDTO is null or its class is Serializable too.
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
     * 工作单位ID
     */
    private Long organizationId;

    /**
     * 工作单位名称
     */
    private String organizationName;

    /**
     * 地区编码
     */
    private String areaCode;

    /**
     * 地区全称
     */
    private String areaFullName;

    /**
     * 备注
     */
    private String remark;

    /**
     * 平台编码
     */
    private String[] platformCodes;

    /**
     * 地址信息
     */
    private AddressInfoDTO addressInfoDTO;

    /**
     * 诉求机构类型编码
     */
    private String appealOrgTypeCode;

    /**
     * 诉求机构类型名称
     */
    private String appealOrgTypeName;
}
