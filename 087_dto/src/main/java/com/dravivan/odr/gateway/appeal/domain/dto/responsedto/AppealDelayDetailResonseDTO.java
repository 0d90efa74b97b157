/*
 * Returns the full view of one appeal extension application: the appeal's number and title, the
 * reason, who applied and when, and who audited it with what status, opinion and time.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 诉求延期详情返回参数
 */
@Data
@ApiModel(description = "诉求延期详情返回参数")
public class AppealDelayDetailResonseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "延期申请id")
    private Long id;

    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    @ApiModelProperty(notes = "诉求编号")
    private String appealNo;

    @ApiModelProperty(notes = "标题")
    private String title;

    @ApiModelProperty(notes = "延期原因")
    private String delayReason;

    @ApiModelProperty(notes = "申请人")
    private String applyUserName;

    /**
     * Both timestamps are java.util.Date values written through Date2LongSerialize instead of
     * Jackson's default Date output, as is auditTime below.
     */
    @ApiModelProperty(notes = "申请时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date applyTime;

    @ApiModelProperty(notes = "审核状态")
    private String auditStatus;

    @ApiModelProperty(notes = "审核人")
    private String auditorName;

    @ApiModelProperty(notes = "审核意见")
    private String auditOpinion;

    @ApiModelProperty(notes = "审核时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date auditTime;
}
