/*
 * Request body for transferring a batch of cases in, with a flag that controls SMS notices. Both
 * fields are validated, and Lombok's Data supplies accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 案件转入
 */
@Data
public class CaseImportListIdsRequestDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * NotNull catches a missing list and Size(min = 1) an empty one; the example shows two ids.
     */
    @ApiModelProperty(notes = "案件id list类型", required = true, example = "33,44")
    @NotNull(message = "{case.id.cannot.be.empty}")
    @Size(min = 1, message = "{case.id.cannot.be.empty}")
    @Valid
    private List<Long> caseIds;

    /**
     * Per its documentation, 0 sends messages normally and 1 sends none. There is no range check,
     * so any other integer also passes validation.
     */
    @ApiModelProperty(notes = "短信类型(0:正常发送 1:全都不发)", required = true, example = "0")
    @NotNull(message = "{type.cannot.be.empty}")
    private Integer smsOff;

}
