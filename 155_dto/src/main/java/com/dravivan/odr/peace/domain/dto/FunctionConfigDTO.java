/*
 * Carries two Integer switches, 0 for off and 1 for on, saying whether creating a case and
 * creating a schedule are enabled.
 */
package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok adds accessors, equality and both constructors; the all-args one takes createCase, then
 * createMeeting, in field order.
 */
@ApiModel(description = "功能开启配置参数")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class FunctionConfigDTO implements Serializable {
    /**
     * 序列id
     */
    private static final long serialVersionUID = 743850531444861084L;

    /**
     * 是否开启创建案件选项(0:否；1:是)
     */
    @ApiModelProperty(notes = "创建案件，0：否，1：是", required = true, example = "1")
    private Integer createCase;

    /**
     * 是否开启创建排期选项(0:否；1:是)
     */
    @ApiModelProperty(notes = "创建排期，0：否，1：是", required = true, example = "1")
    private Integer createMeeting;
}
