/*
 * Query parameters for the dispute-topic analysis report, with accessors generated by Lombok. Both
 * dates are required. The other filters are optional and come in single-value and multi-select
 * forms. @Builder sits next to both explicit constructors, so callers can use the builder, the
 * no-arg constructor or the all-args constructor.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(description = "纠纷专题分析报表请求参数")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
public class SubjectDisputeReportRequestDTO implements Serializable {
    @NotBlank(message = "{start.date.cannot.be.empty}")
    @ApiModelProperty(value = "开始日期",required = true)
    private String startDate;
    @NotBlank(message = "{end.date.cannot.be.empty}")
    @ApiModelProperty(value = "结束日期",required = true)
    private String endDate;
    @ApiModelProperty(value = "纠纷类型代码")
    private String disputeTypeCode;
    @ApiModelProperty(value = "纠纷发生地代码")
    private String disputeAreaCode;
    /**
     * This multi-select list is a separate field from the single disputeAreaCode above; neither
     * one fills in the other.
     */
    @ApiModelProperty(value = "纠纷发生地代码（多选）")
    private List<String> disputeAreaCodes;
    @ApiModelProperty(value = "导出类型")
    private Integer exportType;
    @ApiModelProperty(value = "案件状态")
    private String caseStatus;
    @ApiModelProperty(value = "切割用的纠纷code")
    private String chooseDisputeCode;
    @ApiModelProperty(value = "案件来源")
    private List<String> caseOriginCodeList;
    @ApiModelProperty(value = "机构等级")
    private String orgRoleType;
    @ApiModelProperty(value = "纠纷类型代码数组/多选")
    private List<String> disputeTypeCodeList;
    /**
     * Case statuses are held in an array, unlike the other multi-select filters, which are lists.
     */
    @ApiModelProperty(value = "案件状态/多选")
    private String[]caseStatusList;
    /**
     * This field has no Swagger annotation, so it does not appear in the generated API
     * description.
     */
    private List<String> orgRoleTypeList;

}
