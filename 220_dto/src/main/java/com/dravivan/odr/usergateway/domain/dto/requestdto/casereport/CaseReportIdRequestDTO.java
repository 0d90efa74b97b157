/*
 * Request body carrying one case report id, with Bean Validation rejecting a missing id or one
 * below 1.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.casereport;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "芜湖市人民调解案件情况分析报告请求参数")
@Data
public class CaseReportIdRequestDTO implements Serializable {


    private static final long serialVersionUID = 88467908780601244L;

    @NotNull(message = "调解案件情况分析报告id不能为空")
    @Min(value=1,message = "值非法")
    @ApiModelProperty(notes = "报告id",
            required = true, example = "166")
    private Long caseReportId;

}
