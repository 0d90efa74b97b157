/*
 * Carries the filters and paging values for a search of capability assessment templates, described
 * for Swagger by the annotations. Lombok supplies accessors and both constructors. The field
 * defaults apply only through the no-arg constructor, and the all-args constructor assigns
 * whatever is passed, including null.
 */
package com.dravivan.odr.referee.dto.requestdto.capability.assessment;

import com.dravivan.odr.referee.enums.CapabilityAssessmentPeriodEnum;
import com.dravivan.odr.referee.enums.CapabilityAssessmentSuitableObjEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "能力评估模板查询参数")
public class CapabilityAssessmentTemplateSearchRequestDTO implements Serializable {
    
    private static final long serialVersionUID = -861221531794588391L;
    
    @ApiModelProperty(value = "模板名称", example = "调解员评估模板", position = 0)
    private String templateName;
    
    @ApiModelProperty(value = "评估周期类型", example = "PERIOD_YEAR", position = 1)
    private CapabilityAssessmentPeriodEnum evaluatePeriodType;

    @ApiModelProperty(value = "适用对象", example = "SUITABLE_OBJ_MEDIATOR", position = 2)
    private CapabilityAssessmentSuitableObjEnum suitableObj;
    
    /**
     * Page numbers start at 1, so a new instance asks for the first page of 10 records.
     */
    @ApiModelProperty(value = "页码", example = "1", position = 3)
    private Integer pageIndex = 1;
    
    @ApiModelProperty(value = "每页记录数", example = "10", position = 3)
    private Integer pageSize = 10;
    
    /**
     * The row offset is kept alongside the page values, and nothing here computes it. For example,
     * pageIndex 3 with pageSize 10 gives 10 * (3 - 1) = 20.
     */
    @ApiModelProperty(value = "pageSize * (pageIndex -1)", example = "0", position = 3)
    private Integer pageStart = 0;

}
