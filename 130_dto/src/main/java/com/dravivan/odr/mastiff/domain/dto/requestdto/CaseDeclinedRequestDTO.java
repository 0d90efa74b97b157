/*
 * Request body for declining to accept one or more cases at once, with a reason code and an
 * optional free-text detail.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 不受理请求参数
 *
 */
@ApiModel(value = "不受理请求参数", description = "不受理请求参数")
@Data
public class CaseDeclinedRequestDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * Only a null list is rejected; an empty list passes, and the ids inside it are not checked.
     */
    @ApiModelProperty(notes = "案件id", required = true)
    @NotNull(message = "{case.id.cannot.be.empty}")
    private List<Long> caseIds;

    /**
     * Carries no constraint, so a missing reason code passes validation.
     */
    @ApiModelProperty(notes = "类型", required = true, example = "OTHER_ORGANIZATION_ACCEPTED")
    private String tab;

    @ApiModelProperty(notes = "详细原因", required = false, example = "详细原因")
    private String tabDetail;
}
