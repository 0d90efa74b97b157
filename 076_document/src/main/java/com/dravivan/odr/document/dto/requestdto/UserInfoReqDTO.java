/*
 * User reference of id and name; Lombok generates accessors plus a no-argument and an all-argument
 * constructor.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用户信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户id */
    private Long userId;

    /** 用户姓名 */
    private String userName;
}
