/*
 * Serializable holder pairing a supervision id and title with its dispute id for calendar entries;
 * Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>标题: 日历中督办信息响应DTO</p>
 */
@Data
public class CalendarSupervisionResDTO implements Serializable {

    private static final long serialVersionUID = 1141676023850302997L;

    @ApiModelProperty(value = "督办id", position = 2)
    private Long superviseId;

    @ApiModelProperty(value = "标题", position = 2)
    private String title;

    @ApiModelProperty(value = "纠纷id", position = 2)
    private Long lawCaseId;

}
