/*
 * Carries four case counts, grouped by mediation status, as a serializable response. Lombok
 * generates accessors and constructors, and the Swagger position values fix the order in which the
 * fields appear in the documentation.
 */
package com.dravivan.odr.referee.dto.responsedto.statistics.analysis;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("案件状态数量")
public class CaseStatusNumResDTO implements Serializable {

    private static final long serialVersionUID = -7852077377208567167L;

    /**
     * Counts are boxed Integer, so an unset count stays null rather than zero.
     */
    @ApiModelProperty(value = "待调解数量", position = 0)
    private Integer mediationWaitingNum;

    @ApiModelProperty(value = "调解中数量", position = 1)
    private Integer mediatingNum;

    @ApiModelProperty(value = "调解完成数量", position = 2)
    private Integer caseMediatedNum;

    @ApiModelProperty(value = "即将超期数量", position = 3)
    private Integer deadlineComingSoonNum;
}
