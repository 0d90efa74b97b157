/*
 * Carries the case id and the applicant and respondent texts for saving a promise document, with
 * Lombok generating the accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 保存承诺书请求参数
 * 
 */

@Data
@ApiModel(description = "保存承诺书请求参数")
public class SavePromiseBookRequestDTO implements Serializable {

    private static final long serialVersionUID = 8003305463345753375L;

    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    @ApiModelProperty(notes = "申请人内容", required = true, example = "申请人内容")
    @NotNull(message = "{applicant.content.cannot.be.empty}")
    private String applicantContent;

    @ApiModelProperty(notes = "被申请人内容", required = true, example = "被申请人内容")
    @NotNull(message = "{respondent.content.cannot.be.empty}")
    private String respondentContent;
}
