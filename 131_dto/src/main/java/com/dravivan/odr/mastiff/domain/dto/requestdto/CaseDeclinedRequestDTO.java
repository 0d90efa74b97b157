/*
 * Request body for declining several cases in one call, giving a reason type and optional
 * free-text detail.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseDeclinedEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "不受理请求参数", description = "不受理请求参数")
public class CaseDeclinedRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "{mastiff.caseIdNotBlank}")
    @ApiModelProperty(notes = "案件id集合", required = true)
    private List<Long> caseIds;

    @NotNull(message = "{mastiff.tabNotBlank}")
    @ApiModelProperty(required = true, example = "OTHER_ORGANIZATION_ACCEPTED", notes = "类型")
    private CaseDeclinedEnum tab;

    /**
     * Optional and unchecked, so null or empty text is accepted.
     */
    @ApiModelProperty(required = false, example = "详细原因", notes = "详细原因")
    private String tabDetail;

}
