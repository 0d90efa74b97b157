/*
 * Request parameter holding one organisation id, which convertAPIDto turns into the service-side
 * SelMediatorSingleInfoReqDTO.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "机构管理员查询机构下所有调解员请求参数")
public class SelMediatorByOrgId {

    @NotNull
    @ApiModelProperty(value = "机构ID", notes = "机构ID")
    private Long orgId;

    /**
     * Builds a fresh service DTO and sets only orgId on it; a null orgId is passed through
     * unchanged.
     */
    public SelMediatorSingleInfoReqDTO convertAPIDto() {
        SelMediatorSingleInfoReqDTO dto = new SelMediatorSingleInfoReqDTO();
        dto.setOrgId(orgId);
        return dto;
    }
}
