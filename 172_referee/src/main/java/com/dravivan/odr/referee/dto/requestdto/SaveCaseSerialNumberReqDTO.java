/*
 * Carries a serial number to save against a list of cases, checked with Bean Validation before
 * use.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
@ApiModel(description = "保存系列号请求参数")
public class SaveCaseSerialNumberReqDTO implements Serializable {

    private static final long serialVersionUID = 3314688471010675878L;

    /**
     * NotEmpty fails on a null or empty list, but the individual ids are not checked.
     */
    @NotEmpty(message = "{case.ids.cannot.be.empty}")
    @ApiModelProperty(notes = "案件Id", required = true, example = "[201590, 201477]", position = 0)
    private List<Long> caseIds;

    /**
     * NotBlank fails on a null, empty or whitespace-only serial number.
     */
    @NotBlank(message = "{case.serialNumber.cannot.be.blank}")
    @ApiModelProperty(notes = "系列号", required = true, example = "810000", position = 1)
    private String serialNumber;

}
