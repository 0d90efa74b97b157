/*
 * Request to analyse a meeting video's duration, identified by meeting id, video URL and video
 * type.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 视频时长分析请求参数
 */
@Data
public class ChatVideoReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 会议id
     */
    private Long meetingId;

    /**
     * 视频地址
     */
    private String videoUrl;

    /**
     * 视频类型
     */
    private String type;
}
