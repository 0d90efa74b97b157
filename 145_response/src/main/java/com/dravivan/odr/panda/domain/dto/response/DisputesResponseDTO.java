/*
 * Holds a dispute's location, content, appeal, number, type code and type name for API responses,
 * with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.panda.domain.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 纠纷信息
 */
@Data
@AllArgsConstructor
@ApiModel(value = "纠纷", description = "纠纷详情数据")
public class DisputesResponseDTO implements Serializable {

    private static final long serialVersionUID = 6617948123775369281L;

    /**
     * The only constructor is the all-arguments one, taking the six String fields in declaration
     * order from here on. Because all six share one type, reordering these fields silently changes
     * which argument fills which field.
     */
    @ApiModelProperty(notes = "纠纷发生地", example = "福建省厦门市思明区")
    private String areaName; //纠纷发生的区域名称

    @ApiModelProperty(notes = "纠纷内容", example = "我租房子被房东骗钱了")
    private String disputeContent; //纠纷内容

    @ApiModelProperty(notes = "纠纷诉求", example = "找到房东，追回追回我的钱。就这样。")
    private String appeal; //纠纷诉求

    @ApiModelProperty(notes = "纠纷编号", example = "1531819699449")
    private String disputeNo; //纠纷编号

    @ApiModelProperty(notes = "纠纷类型编码", example = "HOUSING_RENT")
    private String disputeTypeCode; //纠纷类型编码

    @ApiModelProperty(notes = "纠纷类型名称", example = "房租租赁")
    private String disputeTypeName; //纠纷类型名称

}
