/*
 * Describes one log entry for a key person, with Swagger annotations documenting each field as
 * optional for the API docs.
 */
package com.dravivan.odr.appeal.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryKeyPersonnelLogListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "id", required = false, example = "123232323")
    private Long keyPersonnelId;

    @ApiModelProperty(value = "用户姓名", required = false, example = "123232323")
    private String userName;

    @ApiModelProperty(value = "类型", required = false, example = "123232323")
    private String logType;

    @ApiModelProperty(value = "类型名称", required = false, example = "123232323")
    private String logTypeName;

    /**
     * The time is kept as a string; the example shows a year-month-day form.
     */
    @ApiModelProperty(value = "时间", required = false, example = "2023-06-19")
    private String operateTime;
}
