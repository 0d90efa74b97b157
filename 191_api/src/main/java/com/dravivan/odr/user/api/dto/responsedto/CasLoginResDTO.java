/*
 * Carries the result of a CAS login: login info, auth and refresh tokens, a third-party flag and
 * the CAS single sign-out URL.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CasLoginResDTO implements Serializable {

    private static final long serialVersionUID = 940644291147800571L;

    private LoginInfoResDTO loginInfo;

    private String authToken;

    private String refreshToken;

    /**
     * Primitive boolean, so it is false unless set; Lombok names its getter isThirdpartyLogin.
     */
    private boolean thirdpartyLogin;

    /**
     * CAS单点退出url
     */
    private String loginOutUrl;
}
