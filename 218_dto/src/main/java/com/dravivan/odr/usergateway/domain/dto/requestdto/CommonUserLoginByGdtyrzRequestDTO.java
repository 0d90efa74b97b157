/*
 * A login request carrying a code and a redirect URI as strings. Lombok @Data generates the
 * accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("CommonUserLoginByGdtyrzRequestDTO")
@Data
public class CommonUserLoginByGdtyrzRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String redirectUri;
}
