/*
 * Carries one area's mediation case counts for street-level trend analysis: a total and a count
 * for each case stage, with accessors generated by Lombok's @Data.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @description：纠纷专题分析-街道调解案件数量分析返回参数
 */
@Data
@ApiModel(description = "纠纷专题分析-街道调解案件数量分析返回参数")
public class StreetCaseTrendAnalysisResponseDTO  implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
	 */
	private static final long serialVersionUID = 234244799746942255L;

    @ApiModelProperty(value = "区域代码")
    private String areaCode;
    
    @ApiModelProperty(value = "区域名称")
    private String areaName;
    
    /**
     * Nothing here checks that the total equals the sum of the stage counts below it.
     */
    @ApiModelProperty(value = "案件总数量")
    private Integer caseNumber;
    
    @ApiModelProperty(value = "等待受理数量")
    private Integer waitAcceptNumber;
    
    @ApiModelProperty(value = "等待调解数量")
    private Integer waitMediateNumber;
    
    @ApiModelProperty(value = "调解中数量")
    private Integer mediatingNumber;
    
    @ApiModelProperty(value = "已结案数量")
    private Integer endNumber;
}
