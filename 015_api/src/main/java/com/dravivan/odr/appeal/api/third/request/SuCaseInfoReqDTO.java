/*
 * Holds the case fields received with a dispute result. Lombok generates the accessors and both an
 * empty and an all-field constructor, and Swagger annotations document each field.
 */
package com.dravivan.odr.appeal.api.third.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@ApiModel(description = "接收苏解纷纠纷结果案件信息请求参数")
@AllArgsConstructor
@NoArgsConstructor
public class SuCaseInfoReqDTO implements Serializable {

    @ApiModelProperty(notes = "案件id")
    private Long caseId;

    @ApiModelProperty(notes = "第三方案件id")
    private String thirdCaseId;

    @ApiModelProperty(notes = "案件状态")
    private String lawCaseStatus;

    @ApiModelProperty(notes = "结案原因")
    private String reasonType;

    @ApiModelProperty(notes = "详细原因")
    private String detailReason;

    /**
     * Kept as a plain string, so no date format is checked when this object is filled.
     */
    @ApiModelProperty(notes = "结案日期")
    private String endTime;

    @ApiModelProperty(notes = "纠纷描述")
    private String disputeDesc;

    @ApiModelProperty(notes = "我的诉求")
    private String content;

}
