/*
 * Serializable login request carrying a code and a redirect URI, taken by
 * GdtyrzServiceApi.userLoginByGdtyrz.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.gdtyrz.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommonUserLoginByGdtyrzReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String redirectUri;
}
