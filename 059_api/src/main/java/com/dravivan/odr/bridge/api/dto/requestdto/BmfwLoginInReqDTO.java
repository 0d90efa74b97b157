/*
 * Holds the account name and password for the login call in one Serializable bean whose accessors
 * Lombok generates.
 */
package com.dravivan.odr.bridge.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 12345平台登录账户
 */
@Data
public class BmfwLoginInReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 账号
     */
    private String name;

    /**
     * 密码
     */
    private String pwd;
}
