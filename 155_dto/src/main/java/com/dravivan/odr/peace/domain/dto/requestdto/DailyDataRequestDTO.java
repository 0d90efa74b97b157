/*
 * Holds a single date as a String; this class does no parsing or format check of it.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "每日开庭数据请求参数")
public class DailyDataRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "日期 yyyy-MM-dd，为空取当天")
    private String date;

}
