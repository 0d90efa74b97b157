/*
 * Counts of court hearings for today, tomorrow, the day after tomorrow and further in the future.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the accessors, equals/hashCode and toString; the counts are primitive ints, so
 * any count never set reads as 0 rather than null.
 */
@Data
public class HoldCourtDateCountResponseDTO implements Serializable {

    /**
     * @Fields today : 今天
     */
    @ApiModelProperty(notes = "今天开庭数", example = "1")
    private int today;

    /**
     * @Fields tomorrow : 明天
     */
    @ApiModelProperty(notes = "明天开庭数", example = "1")
    private int tomorrow;

    /**
     * @Fields dayAfterTomorrow : 后天
     */
    @ApiModelProperty(notes = "后天开庭数", example = "1")
    private int dayAfterTomorrow;

    /**
     * @Fields future : 未来
     */
    @ApiModelProperty(notes = "未来开庭数", example = "1")
    private int future;
}
