/*
 * Request body for recommending mediation organizations from a mediation type, an optional dispute
 * type, and the area code and level of where the dispute happened.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Length;

/**
 * @description: 智能推荐调解机构请求参数
 */
@Data
@ApiModel("智能推荐调解机构请求参数")
public class RecommendOrganizationRequestDTO implements Serializable {

    /**
     * Deserialized into MediationTypeEnum, so only that enum's constants are accepted; no Bean
     * Validation constraint is declared on it.
     */
    @ApiModelProperty(value = "调解类型代码", required = true)
    private MediationTypeEnum mediateCode;

    /**
     * Its label makes it required only for administrative mediation; no annotation enforces that
     * condition.
     */
    @ApiModelProperty("纠纷类型代码(调解类型为行政调解时必填)")
    private String disputeTypeCode;

    @ApiModelProperty(value = "纠纷发生地代码", required = true)
    @NotEmpty(message = "纠纷发生地代码不能为空")
    @Length(max = 12, min = 10)
    private String disputeAreaCode;

    @ApiModelProperty(value = "纠纷发生地地址等级", required = true)
    @NotNull(message = "纠纷发生地地址等级不能为空")
    @Max(value = 5, message = "纠纷发生地地址等级不能超过5")
    @Min(value = 1, message = "纠纷发生地地址等级不能小于1")
    private Integer disputeAreaLevel;
}
