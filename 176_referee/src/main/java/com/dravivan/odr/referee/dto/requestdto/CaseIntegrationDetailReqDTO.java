/*
 * Request identifying a mediator, a case and a rule number type. Each field is marked @NotNull, so
 * bean validation rejects a request that lacks any of them; Lombok generates the accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.RuleNoTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CaseIntegrationDetailReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 调解员ID
     */
    @NotNull(message = "调解员ID不能为空")
    @ApiModelProperty("调解员ID不能为空")
    private Long mediatorId;

    /**
     * 案件ID
     */
    @NotNull(message = "案件ID不能为空")
    @ApiModelProperty("案件ID不能为空")
    private Long caseId;

    @ApiModelProperty("规则编号类型")
    @NotNull(message = "规则编号类型")
    private RuleNoTypeEnum ruleNoTypeEnum;

}
