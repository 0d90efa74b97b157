/*
 * A serializable data holder for one row of case statistics: a case count for a city, region code
 * and date, with a growth figure and a case status code.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "结案/收案/未结案数据统计数据")
public class MonthlyStatisticsResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "数量")
    private Integer number;
    @ApiModelProperty(notes = "城市名称")
    private String city;
    /**
     * Growth is kept as a String rather than a number, so clients receive it exactly as it was
     * set.
     */
    @ApiModelProperty(notes = "同比增长")
    private String growth;
    @ApiModelProperty(notes = "统计日期")
    private String yd;
    @ApiModelProperty(notes = "地区代码")
    private String fydm;
    @ApiModelProperty(notes = "案件类型")
    private String ajsj;
    @ApiModelProperty(notes = "案件状态 JA为结案；SA为收案；WJ未结案")
    private String ajzt;
}
