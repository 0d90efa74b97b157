/*
 * Carries the filters for listing capability-assessment periods. A flag picks whether the assessed
 * subject is a mediator or an organization, and organization or user ids narrow the list.
 */
package com.dravivan.odr.referee.dto.requestdto.capability.assessment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 能力评估周期列表查询参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "能力评估周期列表查询参数")
public class CapabilityAssessmentPeriodSearchRequestDTO implements Serializable {
    private static final long serialVersionUID = 1157971871012035613L;

    /**
     * Defaults to false, so a search targets organizations unless the caller sets the flag to
     * true.
     */
    @ApiModelProperty(value = "评估对象是否为调解员: true-调解员，false-机构", example = "true", position = 0)
    private Boolean isMediator = false;

    /**
     * hidden = true on this and the two id fields below only removes them from the Swagger docs.
     * They remain ordinary bean properties that can still be set.
     */
    @ApiModelProperty(value = "机构ID", example = "1", position = 1, hidden = true)
    private Long orgId;
    @ApiModelProperty(value = "用户ID", example = "200210", position = 2, hidden = true)
    private Long userId;
    @ApiModelProperty(value = "机构ids", example = "[1,2]", position = 3, hidden = true)
    private List<Long> orgIds;
}
