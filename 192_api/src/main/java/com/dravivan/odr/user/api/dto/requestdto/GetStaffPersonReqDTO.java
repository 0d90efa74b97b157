/*
 * Serializable request carrying login account, person type and mobile phone for staff lookup;
 * Lombok generates accessors and both constructors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description 获取工作人员信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GetStaffPersonReqDTO implements Serializable {

    /**
     * 登陆账号
     */
    private String username;
    /**
     * 人员类型
     */
    private String personType;

    /**
     * Mobile phone number; Lombok's all-args constructor takes it last, after username and
     * personType, matching declaration order.
     */
    private String mobilePhone;
}
