/*
 * Serializable response holding the token and third-party URL from a single sign-on login; Lombok
 * generates the accessors plus an empty and an all-field constructor.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "环资单点登录返回信息")
public class ThirdLoginTokenResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "用户token")
    private String authToken;

    @ApiModelProperty(notes = "第三方url")
    private String thirdUrl;
}
