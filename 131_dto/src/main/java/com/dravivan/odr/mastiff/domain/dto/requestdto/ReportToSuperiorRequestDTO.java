/*
 * Lists the case ids to report to the level above. @NotNull rejects only a missing list, so an
 * empty list passes validation, and the Swagger required flag only documents the field.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "上报给上一级")
public class ReportToSuperiorRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "848")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private List<Long> caseIds;
}
