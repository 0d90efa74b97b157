/*
 * Serializable request body holding one refresh token; Lombok @Data supplies its getter, setter,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("RefreshTokenRequestDTO")
@Data
public class RefreshTokenRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String refreshToken;
}
