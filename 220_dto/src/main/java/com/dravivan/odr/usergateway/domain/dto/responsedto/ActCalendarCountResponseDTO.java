/*
 * Carries the calendar counts for one date: meetings, received cases, case expirations and memos,
 * with the date kept as a string. Lombok supplies accessors, a no-arg constructor and an all-args
 * constructor taking the fields in declared order.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ActCalendarCountResponseDTO implements Serializable {
    private static final long serialVersionUID = -1L;

    @ApiModelProperty(notes = "会议数量")
    private Integer meetingCount;
    
    @ApiModelProperty(notes = "收案数量")
    private Integer receiveCount;

    @ApiModelProperty(notes = "案件到期数量")
    private Integer endCount;

    @ApiModelProperty(notes = "备忘录数量")
    private Integer memoCount;
    
    @ApiModelProperty(notes = "日期")
    private String date;
}
