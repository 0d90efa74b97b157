/*
 * Response data holding dispute statistics for one address, with Swagger descriptions for API
 * documentation; Lombok generates its getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * No constructor is declared and no field is initialised, so a new instance has every field null
 * until a setter fills it.
 */
@Data
@ApiModel(description = "地图纠纷统计数据返回参数")
public class MapDisputeStatisticsResponseDTO implements Serializable {
    /**
     * Java serialization checks this id when reading objects back, so changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = -2837665068743057517L;


    @ApiModelProperty(value = "当前地址代码")
    private String addressCode;
    @ApiModelProperty(value = "当前地址名称")
    private String addressName;
    @ApiModelProperty(value = "用户注册数量")
    private Integer userRegisterNumber;
    @ApiModelProperty(value = "调解机构数量")
    private Integer mediateOrgNumber;
    @ApiModelProperty(value = "调解员数量")
    private Integer mediatorNumber;
    @ApiModelProperty(value = "人工咨询师数量")
    private Integer conselorNumber;
    @ApiModelProperty(value = "咨询总量")
    private Integer consultTotalNumber;
    @ApiModelProperty(value = "智能咨询数量")
    private Integer intelligentCount;
    @ApiModelProperty(value = "人工咨询数量")
    private Integer artificialCount;
    @ApiModelProperty(value = "调解总量")
    private Integer mediateTotalNumber;
    @ApiModelProperty(value = "调解成功案件数量")
    private Integer mediateSuccessNumber;
    @ApiModelProperty(value = "调解成功失败数量")
    private Integer mediateFailNumber;
    @ApiModelProperty(value = "诉讼案件总量")
    private Integer suitNumber;
    @ApiModelProperty(value = "司法确认案件数量")
    private Integer judicialConfirmNumber;
    @ApiModelProperty(value = "司法确认受理数量")
    private Integer judicialConfirmAcceptNumber;
    @ApiModelProperty(value = "撤回调解案件数量")
    private Integer retractCount;

}
