/*
 * Packs the workbench to-do totals into one response: items in progress, waiting to be handled,
 * waiting to be accepted, waiting for assignment or reassignment, near their deadline, and past
 * it. Every count is a boxed Integer, so a count that was never set stays null rather than 0.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(description = "工作台待办总数返回参数")
@EqualsAndHashCode
@ToString
public class AppealTodoCountResponseDTO implements Serializable {


    /**
     * This is the same value as in AppealSuperviseRecordResponseDTO; serialization only checks it
     * against versions of this one class.
     */
    private static final long serialVersionUID = 7647164958519800546L;

    @ApiModelProperty(notes = "处理中总数")
    @Getter
    @Setter
    private Integer handingOnCount;

    @ApiModelProperty(notes = "待处理总数")
    @Getter
    @Setter
    private Integer handingWaitCount;

    @ApiModelProperty(notes = "待受理总数")
    @Getter
    @Setter
    private Integer handingWaitAcceptCount;

    @ApiModelProperty(notes = "待分配总数")
    @Getter
    @Setter
    private Integer waitAssignmentOrgCount;

    @ApiModelProperty(notes = "待重新分配总数")
    @Getter
    @Setter
    private Integer returnWaitAssignmentOrgCount;

    @ApiModelProperty(notes = "即将超期")
    @Getter
    @Setter
    private Integer nearDeadlineCount;

    @ApiModelProperty(notes = "已超期")
    @Getter
    @Setter
    private Integer overDeadlineCount;
}
