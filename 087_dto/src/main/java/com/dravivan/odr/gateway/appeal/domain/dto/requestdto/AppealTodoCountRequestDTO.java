/*
 * Request for workbench counts that names the kind of object to count for. The annotation
 * documents ORG or USER, but any string is accepted.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 工作台统计请求参数
 */
@Data
@ApiModel(description = "工作台统计请求参数")
public class AppealTodoCountRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "统计对象类型(ORG：机构 USER：用户)")
    private String objectType;
}
