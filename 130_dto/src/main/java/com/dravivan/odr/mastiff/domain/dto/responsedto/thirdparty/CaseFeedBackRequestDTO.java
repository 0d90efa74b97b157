/*
 * Carries a court's feedback on a mediation case: court code, case identifier, an accept or reject
 * result, and an optional reject reason and mediator ID. Lombok generates accessors, equals,
 * hashCode and toString, and the Swagger annotations only describe the fields in the API docs.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel("案件反馈接口请求参数")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class CaseFeedBackRequestDTO implements Serializable {

    private static final long serialVersionUID = -3779019990759626878L;

    @ApiModelProperty(value = "法院code", required = true, example = "1492")
    private Integer courtCode;

    @ApiModelProperty(value = "调解案件标识调解平台ID唯一", required = true, example = "1441")
    @NotNull(message = "案件标示id不能为空")
    private String mediationId;

    /**
     * Per its description, 1 means rejected and 2 means confirmed, and remark is needed for 1 and
     * optional for 2, but nothing here enforces either rule.
     */
    @ApiModelProperty(value = "案件接收结果1拒绝接收2确认接收", required = true, example = "1")
    private Integer result;

    @ApiModelProperty(value = "拒绝原因", required = false, example = "拒绝原因resul为1必填，2选填")
    private String remark;

    @ApiModelProperty(value = "调解员ID", required = false, example = "1")
    private String mediatorId;

}
