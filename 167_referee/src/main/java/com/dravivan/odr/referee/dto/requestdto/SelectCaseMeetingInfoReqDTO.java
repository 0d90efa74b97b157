/*
 * Carries the video room ID and meeting record ID for a meeting-info lookup; bean validation
 * rejects either when blank.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 获取信息接口入参dto
 */
@Data
@AllArgsConstructor
public class SelectCaseMeetingInfoReqDTO implements Serializable {

    private static final long serialVersionUID = -5929584794673000164L;

    /** 房间号主键id */
    @NotBlank(message = "房间ID不能为空")
    private String videoId;

    /** 会议表主键id */
    @NotBlank(message = "会议表主键ID不能为空")
    private String caseMeetingId;

    public SelectCaseMeetingInfoReqDTO() {
    }
}
