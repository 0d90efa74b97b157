/*
 * Links a service window number to the user working it, with that user's id, name, phone number
 * and ID card number; all are strings except the id.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 窗口号对应的用户信息
 */
@Data
public class CallUserInfoReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 窗口号
     */
    private String windowNo;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 身份证号
     */
    private String idCard;
}
