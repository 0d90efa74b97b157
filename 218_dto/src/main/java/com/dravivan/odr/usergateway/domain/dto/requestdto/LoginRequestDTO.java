/*
 * An account login payload: account, password, image code and public key, all as strings.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("LoginRequestDTO")
@Data
public class LoginRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String account;

    private String imgCode;

    private String password;

    private String publicKey;
}
