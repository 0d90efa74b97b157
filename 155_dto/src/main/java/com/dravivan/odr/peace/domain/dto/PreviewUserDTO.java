/*
 * User snapshot holding id, name, mobile phone, ID card number, password and an integer auth
 * status, with Lombok accessors.
 */
package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class PreviewUserDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer authStatus;

    private String idCard;

    private String mobilePhone;

    private String password;

    private Long userId;

    private String userName;

}
