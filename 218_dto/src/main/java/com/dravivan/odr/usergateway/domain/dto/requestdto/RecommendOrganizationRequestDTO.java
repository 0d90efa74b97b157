/*
 * Holds the inputs for recommending mediation organizations: a mediation type, an optional dispute
 * type, and the dispute area's code and level. Constraints fix the length of the area code and the
 * range of the level, and messages in braces are looked up as bundle keys.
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

@ApiModel("智能推荐调解机构请求参数")
@Data
public class RecommendOrganizationRequestDTO implements Serializable {

    @ApiModelProperty(value = "调解类型代码", required = true)
    private MediationTypeEnum mediateCode;

    @ApiModelProperty("纠纷类型代码(调解类型为行政调解时必填)")
    private String disputeTypeCode;

    @NotEmpty(message = "{area.code.cannot.be.empty}")
    @Length(min = 10, max = 12)
    @ApiModelProperty(value = "纠纷发生地代码", required = true)
    private String disputeAreaCode;

    @NotNull(message = "{dispute.address.level.cannot.be.empty}")
    @Max(value = 5, message = "{dispute.address.level.no.more.than.5}")
    @Min(value = 1, message = "{dispute.address.level.no.less.than.1}")
    @ApiModelProperty(value = "纠纷发生地地址等级", required = true)
    private Integer disputeAreaLevel;
}
