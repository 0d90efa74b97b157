/*
 * Serializable wrapper around a single access token string, with Lombok accessors.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GdsfrzAccessTokenDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 统一认证的访问令牌，换取用户信息（getUserobj）时传回 */
    private String accessToken;
}
