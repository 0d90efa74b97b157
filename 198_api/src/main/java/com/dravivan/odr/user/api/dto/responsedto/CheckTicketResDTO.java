/*
 * Carries a ticket-check result as a serializable value of phone number, login name and login-type
 * enum, built either through the three-argument constructor or empty and then filled through the
 * setters that Lombok's @Data generates.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 〈校验票据响应〉
 *
 */
@Data
public class CheckTicketResDTO implements Serializable {

    private static final long serialVersionUID = -3597295191176121461L;
    
    private String mobilePhone;    //  手机号
    private String loginName;    //  登录名
    private UserLoginTypeEnum  personType;    //  当事人类型

    public CheckTicketResDTO(String mobilePhone, String loginName, UserLoginTypeEnum personType) {
        this.mobilePhone = mobilePhone;
        this.loginName = loginName;
        this.personType = personType;
    }

    public CheckTicketResDTO() {

    }
}
