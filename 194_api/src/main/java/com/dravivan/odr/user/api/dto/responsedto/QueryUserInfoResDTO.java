/*
 * Carries a user lookup result: a person flag, an audit status, and either personal details or
 * non-person authentication details.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok names the accessors of the boolean isPerson field isPerson() and setPerson().
 */
@Data
public class QueryUserInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1939993907517003148L;

    /**
     * 是否为个人
     */
    private boolean isPerson;
    
    /**
     * 该用户身份审核状态
     */
    private String auditStatus;

    /**
     * 登录用户个人信息
     */
    private CommonUserSearchResDTO personInfo;

    /**
     * 非个人返回的信息
     */
    private AuthenticationUserResDTO authenticationUserResDTO;
    
}
