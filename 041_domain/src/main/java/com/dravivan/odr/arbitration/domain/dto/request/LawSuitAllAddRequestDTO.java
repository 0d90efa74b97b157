/*
 * Carries one combined save request, made of a single lawsuit DTO plus lists of material and
 * personnel DTOs; Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

import lombok.Data;

/**
 * 案件接收请求实体
 **/
@Data
@ApiModel(value = "保存诉讼全部")
public class LawSuitAllAddRequestDTO implements Serializable {

    @ApiModelProperty(value = "案件信息列表", required = true)
    @Valid
    private LawSuitAddRequestDTO lawSuitDTO;

    @ApiModelProperty(value = "材料信息列表", required = true)
    @Valid
    private List<LawSuitMaterialRequestDTO> materials;

    @ApiModelProperty(value = "当事人列表", required = true)
    @Valid
    private List<LawSuitPersonnelRequestDTO> personnelList;
}
