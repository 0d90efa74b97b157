/*
 * Request for creating an audio/video room; it has the same fields and validation as
 * ChatRoomReqDTO.
 */
package com.dravivan.basic.chat.api.dto.request;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 创建音视频房间请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class VideoRoomReqDTO extends ChatRoomReqDTO {
    /**
     * Its own version id, separate from the parent's.
     */
    private static final long serialVersionUID = 1L;
}
