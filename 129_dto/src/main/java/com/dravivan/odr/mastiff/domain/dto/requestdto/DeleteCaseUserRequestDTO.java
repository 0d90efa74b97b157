/*
 * Names the person to remove from a case and that person's role there. Both ids must be present
 * and at least 1 when the request is validated, so 0 or a negative id fails with the illegal.value
 * message.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "删除案件人请求参数")
@Data
public class DeleteCaseUserRequestDTO implements Serializable {
    private static final long serialVersionUID = 1103618497910051018L;

    @ApiModelProperty(notes = "案件id", required = true, example = "666")
    @NotNull(message = "{case.id.cannot.be.empty}")
    @Min(value = 1, message = "{illegal.value}")
    private Long caseId;

    @ApiModelProperty(notes = "案件人id", required = true, example = "666")
    @NotNull(message = "{case.person.id.cannot.be.empty}")
    @Min(value = 1, message = "{illegal.value}")
    private Long personnelId;

    /**
     * Unlike the ids, this has no constraint, so a request without a type still passes validation.
     */
    @ApiModelProperty(notes = "案件人类型", required = true, example = "APPLICANT")
    private CaseUserTypeEnum caseUserType;

    /**
     * 如果是当事人选择当前参数为false,如果机构选择当前参数不传
     */
    private Boolean callingInterface = true;
}
