/*
 * Request body for declining one or more cases, with a reason type from CaseDeclinedEnum and
 * optional free text. Lombok's Data supplies accessors, equals/hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseDeclinedEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description: 案件不受理请求参数
 */

@Data
@ApiModel(value = "不受理请求参数", description = "不受理请求参数")
public class CaseDeclinedRequestDTO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only null is rejected here; there is no Size constraint, so an empty list passes validation.
     */
    @ApiModelProperty(notes = "案件id", required = true)
    @NotNull(message = "{case.id.cannot.be.empty}")
    private List<Long> caseIds;

    /**
     * The example is a constant name of CaseDeclinedEnum, so the value is bound to an enum member
     * rather than kept as text.
     */
    @ApiModelProperty(notes = "类型", required = true, example = "OTHER_ORGANIZATION_ACCEPTED")
    @NotNull(message = "{type.cannot.be.empty}")
    private CaseDeclinedEnum tab;

    /**
     * Optional and unconstrained, so null or empty text is accepted.
     */
    @ApiModelProperty(notes = "详细原因", required = false, example = "详细原因")
    private String tabDetail;

}
