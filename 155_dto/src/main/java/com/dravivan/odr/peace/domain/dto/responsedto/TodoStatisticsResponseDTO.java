/*
 * Summarizes to-do counts for a user's hearings: cases waiting to be scheduled, hearings waiting
 * to be held, and dated hearing counts.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class TodoStatisticsResponseDTO implements Serializable {

    @ApiModelProperty(notes = "待排期数", example = "1")
    private int scheduleCount;

    @ApiModelProperty(notes = "待开庭数", example = "1")
    private int holdCourtCount;

    @ApiModelProperty(notes = "开庭数", example = "1")
    private HoldCourtDateCountResponseDTO holdCourtDateCount;
}
