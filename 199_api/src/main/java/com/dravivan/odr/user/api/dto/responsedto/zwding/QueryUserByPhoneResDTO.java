/*
 * Serializable Lombok @Data result wrapping a UserResDTO with an inLine string and an organization
 * code and name; every field stays null until set.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import java.io.Serializable;

import lombok.Data;

/**
 * 用于手机号，通讯录添加人员信息
 */
@Data
public class QueryUserByPhoneResDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * 人员主要信息
     */
    private UserResDTO userResDTO;
    
    /**
     * 所属处室
     */
    private String inLine;

    /**
     * 所属组织id
     */
    private String organizationCode;
    
    /**
     * 所属组织名称
     */
    private String organizationName;

}
