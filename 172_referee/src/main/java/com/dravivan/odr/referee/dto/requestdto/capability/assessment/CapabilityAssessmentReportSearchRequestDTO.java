/*
 * Carries the filter and paging parameters for a capability assessment report query, aimed at
 * mediators or at organizations as chosen by isMediator. Lombok generates accessors and both
 * constructors; the no-argument constructor keeps the field defaults below, while the all-argument
 * one replaces them with whatever is passed, including null.
 */
package com.dravivan.odr.referee.dto.requestdto.capability.assessment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "能力评估分析查询参数")
public class CapabilityAssessmentReportSearchRequestDTO implements Serializable {

    private static final long serialVersionUID = 8824582433368816618L;
    
    /**
     * The period bounds are plain strings in the example's year-month-day form; nothing here
     * parses them, checks them or checks their order.
     */
    @ApiModelProperty(value = "评估周期左边界", example = "2020-01-01", position = 0)
    private String evaluatePeriodMarginLeft;
    
    @ApiModelProperty(value = "评估周期右边界", example = "2020-03-30", position = 1)
    private String evaluatePeriodMarginRight;
    
    @ApiModelProperty(value = "评估对象是否为调解员: true-调解员评估分析，false-机构评估分析", example = "true", position = 2)
    private Boolean isMediator;
    
    @ApiModelProperty(value = "机构ID", example = "1", position = 3)
    private Long orgId;
    
    @ApiModelProperty(value = "用户ID", example = "200210", position = 4)
    private Long userId;
    
    @ApiModelProperty(value = "页码", example = "1", position = 5)
    private Integer pageIndex = 1;
    
    @ApiModelProperty(value = "每页记录数", example = "10", position = 6)
    private Integer pageSize = 10;
    
    /**
     * Hidden from the API docs and not derived in this class: by the stated formula page 3 of size
     * 10 gives 10 × 2 = 20, and the default 0 fits only the default first page.
     */
    @ApiModelProperty(value = "pageSize * (pageIndex -1)", example = "0", position = 7, hidden = true)
    private Integer pageStart = 0;
    
    @ApiModelProperty(value = "机构ids", example = "[1,2]", position = 8, hidden = true)
    private List<Long> orgIds;
    
    /**
     * Defaults to false, so boundary values are not required to match strictly unless a caller
     * sets this.
     */
    @ApiModelProperty(value = "是否要求边界值严格相等", example ="true：要求，false：不要求", position = 9, hidden = true)
    private Boolean isBoundaryEqualStrictly = false;
    
}
