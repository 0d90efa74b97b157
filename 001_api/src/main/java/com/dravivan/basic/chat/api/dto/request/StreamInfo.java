/*
 * Describes one audio/video stream: its id, owning member, recording callback URL and application
 * name. An empty member id marks the room's mixed stream.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 成员的音视频流信息
 */
@Data
@NoArgsConstructor
public class StreamInfo implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 流id
     */
    private String streamId;

    /**
     * 成员id，为空时为房间混流
     */
    private String memberId;

    /**
     * 录制回调地址
     */
    private String callbackUrl;

    /**
     * 应用名
     */
    private String appName;

    /**
     * Takes four String parameters in the order streamId, memberId, callbackUrl, appName; mixing
     * them up still compiles.
     */
    public StreamInfo(String streamId, String memberId, String callbackUrl, String appName) {
        this.streamId = streamId;
        this.memberId = memberId;
        this.callbackUrl = callbackUrl;
        this.appName = appName;
    }
}
