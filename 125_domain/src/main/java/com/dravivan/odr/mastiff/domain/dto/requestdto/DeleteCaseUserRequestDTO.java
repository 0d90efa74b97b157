/*
 * Names the case, the person and that person's role for a delete, and Bean Validation, when it
 * runs, rejects a null id, an id below 1 such as 0, or a null role. Lombok builds the accessors,
 * so a caller that never sets callingInterface reads true.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description: 删除案件人请求参数
 */
@Data
@ApiModel(description = "删除案件人请求参数")
public class DeleteCaseUserRequestDTO implements Serializable {
    /**
     * Changing this value breaks the reading of instances serialized before the change.
     */
    private static final long serialVersionUID = 1103618497910051018L;
    /**案件id*/
    @ApiModelProperty(notes = "案件id", required = true, example = "666")
    @NotNull(message = "案件id不能为空")
    @Min(value = 1, message = "值非法")
    private Long caseId;
    /**案件人id*/
    @ApiModelProperty(notes = "案件人id", required = true, example = "666")
    @NotNull(message = "案件人id不能为空")
    @Min(value = 1, message = "值非法")
    private Long personnelId;
    /**
    * 案件人类型
    * @see
    * com.dravivan.odr.referee.enums.CaseUserTypeEnum
    */
    @ApiModelProperty(notes = "案件人类型", required = true, example = "APPLICANT")
    @NotNull(message = "案件人类型不能为空")
    private CaseUserTypeEnum caseUserType;

    /**
     * 如果是当事人选择当前参数为false,如果机构选择当前参数不传
     */
    private Boolean callingInterface = true;
}
