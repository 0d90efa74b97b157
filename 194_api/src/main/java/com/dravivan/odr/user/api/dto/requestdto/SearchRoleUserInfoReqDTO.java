/*
 * Request filter pairing a mobile number with a role type when searching user information.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询用户信息
 */
@Data
public class SearchRoleUserInfoReqDTO implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -6922673708807905689L;
    
    /**
     * 手机号码
     */
    private String mobilePhone;
   
    /**
     * A free-form string with no validation constraint.
     */
    private String roleType;
}
