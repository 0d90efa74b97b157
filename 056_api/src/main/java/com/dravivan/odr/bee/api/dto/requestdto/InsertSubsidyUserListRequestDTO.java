/*
 * One subsidy person to insert, given by name, ID card number and phone number, as a Serializable
 * bean with Lombok-generated accessors.
 */
package com.dravivan.odr.bee.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 补贴人员
 */
@Data
public class InsertSubsidyUserListRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 姓名
     */
    private String userName;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 手机号
     */
    private String phone;
}
