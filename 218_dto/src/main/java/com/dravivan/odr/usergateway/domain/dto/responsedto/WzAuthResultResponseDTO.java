/*
 * Pairs the authentication result flag with the platform login token, as a Lombok data object with
 * generated accessors.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("微证认证服务结果")
public class WzAuthResultResponseDTO {

    @ApiModelProperty("odr 平台 token信息")
    private LoginTokenResponseDTO loginToken;

    @ApiModelProperty("认证结果")
    private Boolean authFlag;
}
