/*
 * Token response fields: access token, scope, token type and expiresIn, the last kept as a String
 * rather than a number.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;

import lombok.Data;

@Data
public class HaoDaTokenResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String accessToken;

    private String expiresIn;

    private String scope;

    private String tokenType;

}
