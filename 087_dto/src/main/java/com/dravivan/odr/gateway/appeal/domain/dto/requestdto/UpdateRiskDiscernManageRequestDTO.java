/*
 * Carries an update to one risk identification setting, selected by id. It holds two generic
 * string parameters and a content string whose meaning this class does not define.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 修改风险识别管理请求参数
 */
@Data
@ApiModel(description = "修改风险识别管理请求参数")
public class UpdateRiskDiscernManageRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "id")
    private Long id;

    @ApiModelProperty(notes = "参数1")
    private String param1;

    @ApiModelProperty(notes = "参数2")
    private String param2;

    @ApiModelProperty(notes = "内容")
    private String content;
}
