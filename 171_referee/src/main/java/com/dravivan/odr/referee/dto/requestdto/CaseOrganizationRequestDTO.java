/*
 * Request naming a case id and an organization type code, checked when Bean Validation runs on it.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CaseOrganizationRequestDTO implements Serializable {

    @ApiModelProperty(value = "案件id")
    private String caseId;

    @ApiModelProperty(value = "机构类型")
    @NotNull(message = "机构类型不能为空！")
    private String typeCode;

}
