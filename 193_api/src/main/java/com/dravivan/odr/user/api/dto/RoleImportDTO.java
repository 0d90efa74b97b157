/*
 * Holds one imported role row with its validation outcome. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for every field.
 */
package com.dravivan.odr.user.api.dto;

import java.util.List;

import lombok.Data;

@Data
public class RoleImportDTO {

    /**
     * 角色名称
     */
    private String roleName;


    /**
     * 角色编号
     */
    private String roleCode;


    /**
     * 角色级别
     */
    private String roleType;

    /**
     * 角色描述
     */
    private String remark;
    
    /**
     * 是否合法
     */
    private Boolean isValid;

    /**
     * 错误信息集合
     */
    private List<String> errorList;
    
}
