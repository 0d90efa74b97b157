/*
 * Request fields for an organization query: mediation type code, organization name, service-area
 * code and type code, all optional strings.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganizationRequestDTO implements Serializable {
    @ApiModelProperty("调解类型代码")
    private String mediateCode;

    @ApiModelProperty("机构名称")
    private String orgName;

    @ApiModelProperty("服务区域")
    private String serviceAreaCode;

    /**
     * This label repeats the one on serviceAreaCode, so the generated API docs show both fields
     * under the same name.
     */
    @ApiModelProperty("服务区域")
    private String typeCode;
}
