/*
 * Holds a user's Long id, name, mobile phone and personType, the last three as strings.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryUserInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String mobilePhone;

    private String personType;
}
