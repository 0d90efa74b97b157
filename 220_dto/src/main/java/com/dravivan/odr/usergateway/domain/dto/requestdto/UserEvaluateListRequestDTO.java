/*
 * Carries the parameters for listing a user's evaluations. userId and roleType are validated, and
 * the remaining fields are optional filters.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 功能描述: 用户评价列表查询
 */
@Data
@ApiModel("获取用户评价列表参数")
public class UserEvaluateListRequestDTO implements Serializable {

    @NotNull(message = "用户id不能为空")
    @ApiModelProperty(value = "用户id",required = true)
    private Long userId;

    @NotBlank(message = "用户角色类型不能为空")
    @ApiModelProperty(value = "用户角色类型 CONSELOR(咨询师), MEDIATOR(调解员),PETITION_LETTER_AGENT(信访代理人)",required = true)
    private String roleType;

    private String caseId;
    private String caseType;
    /**
     * Both dates are plain strings, and nothing here checks their format.
     */
    private String endDate;
    private String startDate;
}
