/*
 * Carries the area code an area administrator sends when listing mediators and turns it into the
 * user service's single-mediator request.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
@ApiModel(description = "区域管理员查询区域下所有调解员请求参数")
public class SelMediatorByAreaCode {

    @NotEmpty
    @ApiModelProperty(value = "区域代码", notes = "区域代码")
    private String areaCode;

    public SelMediatorSingleInfoReqDTO convertAPIDto() {
        SelMediatorSingleInfoReqDTO dto = new SelMediatorSingleInfoReqDTO();
        dto.setAreaCode(areaCode);
        return dto;
    }
}
