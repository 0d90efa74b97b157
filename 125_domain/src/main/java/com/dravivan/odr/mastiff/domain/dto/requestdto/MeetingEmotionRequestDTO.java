/*
 * Carries a meeting id and a video-service id for a video-emotion request; Lombok @Data supplies
 * accessors, and validation rejects a null id, an id below 1 or a null meetingVideoId.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 视频情绪请求参数
 *
 */
@ApiModel(description = "视频情绪请求参数")
@Data
public class MeetingEmotionRequestDTO implements Serializable {

    private static final long serialVersionUID = -2632013533499317399L;

    /**
     * 会议ID
     */
    @ApiModelProperty(notes = "会议ID", required = true, example = "848")
    @NotNull(message = "会议ID参数为空")
    @Min(value = 1, message = "值非法")
    private Long id;

    /**
     * 视频服务id
     */
    @ApiModelProperty(notes = "视频服务id", required = true, example = "aaaaaae")
    @NotNull(message = "传入参数为空")
    private String meetingVideoId;
}
