/*
 * Carries one user-role assignment with its linked organization, area and department IDs and names
 * as a serializable response object; Lombok generates accessors, equals/hashCode, a builder, and
 * both an all-field and a no-arg constructor.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 返回的用户角色对象
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class UserRoleRelationResDTO implements Serializable {

    /**
     * A fixed version ID keeps Java serialization stable across recompiles; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7866921381394642044L;

    /**
     * userRoleRelationId
     */
    private Long    userRoleRelationId;
    /**
     * 用户id
     */
    private Long    userId;
    /**
     * 角色类型
     */
    private String  roleCode;
    /**
     * 机构id
     */
    private Long    organizationId;
    /**
     * 机构名称
     */
    private String  organizationName;
    /**
     * 区域编码
     */
    private String  areaCode;
    /**
     * 区域名称
     */
    private String  areaFullName;
    /**
     * 用户和部门关联关系id
     */
    private Long    userDepartRelationId;
    /**
     * 部门id
     */
    private Long    departId;
    /**
     * 部门名称
     */
    private String  departName;
}
