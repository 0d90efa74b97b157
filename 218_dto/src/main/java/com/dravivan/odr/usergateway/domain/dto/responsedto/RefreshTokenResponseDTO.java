/*
 * Response holding two strings, authToken and refreshToken; RefreshTokenRequestDTO carries a field
 * of the latter name.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("RefreshTokenResponseDTO")
@Data
public class RefreshTokenResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String authToken;

    private String refreshToken;
}
