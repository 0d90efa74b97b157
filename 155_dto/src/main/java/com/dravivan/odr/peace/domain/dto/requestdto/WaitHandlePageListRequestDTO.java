/*
 * Request for today's to-do list, with an optional mediation meeting type used as a filter.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "今日待办列表请求参数")
public class WaitHandlePageListRequestDTO implements Serializable {

    /**
     * The type string has no validation, so null or values other than the two documented ones pass
     * through unchanged.
     */
    private static final long serialVersionUID = 7788654372399646210L;

    /**
     * 调解会议类型
     */
    @ApiModelProperty(notes = "类型(调解视频'MEDIATION_MEETING'，调解室'MEDIATION_ROOM')")
    private String mediationMeetingType;

}
