package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 用户我的信息以及角色信息
 */
@Data
public class UserRoleInfoDTO implements Serializable {

    /**
     * 角色名
     */
    private String roleName;

    /**
     * 角色编号
     */
    private String roleCode;

    /**
     * 角色类型
     */
    private String roleType;

    /**
     * 组织机构id
     */
    private Long organizationId;

    /**
     * 组织机构name
     */
    private String organizationName;

    /**
     * 区域编号
     */
    private String areaCode;

    /**
     * 区域全名
     */
    private String areaFullName;

    /**
     * 组织机构等级
     */
    private String gradeLevel;

    /**
     * 法院编号
     */
    private String courtCode;

}
