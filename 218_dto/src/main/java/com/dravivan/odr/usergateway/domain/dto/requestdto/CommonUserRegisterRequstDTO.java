/*
 * A registration request with email, mobile phone, password, public key, validation code and
 * registration type, all as strings.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("CommonUserRegisterRequstDTO")
@Data
public class CommonUserRegisterRequstDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String email;

    private String mobilePhone;

    private String password;

    private String publicKey;

    private String validateCode;

    private String registerType;
}
