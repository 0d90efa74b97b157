/*
 * Request body for removing one person from a case, identified by case id, personnel id and role
 * type. Bean Validation rejects it when any field is null or either id is below 1, with messages
 * looked up from the braced keys.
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
    
    @ApiModelProperty(notes = "案件id",required = true,example = "666")
    @NotNull(message = "{case.id.cannot.be.empty}")
    @Min(value = 1, message = "{illegal.value}")
    private Long caseId;
    
    @ApiModelProperty(notes = "案件人id",required = true,example = "666")
    @NotNull(message = "{case.person.id.cannot.be.empty}")
    @Min(value = 1, message = "{illegal.value}")
    private Long personnelId;
    
    @ApiModelProperty(notes = "案件人类型",required = true,example = "APPLICANT")
    @NotNull(message = "{case.type.cannot.be.empty}")
    private CaseUserTypeEnum caseUserType;
}
