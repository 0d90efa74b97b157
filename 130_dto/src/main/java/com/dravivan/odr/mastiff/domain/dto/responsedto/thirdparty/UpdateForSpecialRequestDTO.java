/*
 * Request body for a court to change an invited certification, with Bean Validation bounding the
 * court code and resource type, Lombok generating accessors, equality and toString, and
 * Serializable letting it be passed around as bytes.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 请求参数
 *
 */
@ApiModel("特邀认证修改申请接口请求参数")
@Data
public class UpdateForSpecialRequestDTO implements Serializable {

    private static final long serialVersionUID = -4920233526532407062L;

    /**
     * Only presence is checked, so any integer court code passes.
     */
    @ApiModelProperty(value = "法院code", required = true, example = "441092")
    @NotNull(message = "法院code不能为空")
    private Integer courtCode;

    /**
     * Only 1 or 2 pass, but a null type is accepted because these constraints treat null as valid.
     */
    @ApiModelProperty(value = "资源类型1调解员 2调解组织", required = true, example = "1")
    @DecimalMin(value="1")
    @DecimalMax(value="2")
    private Integer type;

    @ApiModelProperty(value = "调解员对象")
    private ArrayList<Mediator> mediators;

    @ApiModelProperty(value = "调解机构")
    private ArrayList<MediationOrganazation> organizations;

    @ApiModelProperty(value = "备注", required = false, example = "我的备注")
    private String remark;
}
