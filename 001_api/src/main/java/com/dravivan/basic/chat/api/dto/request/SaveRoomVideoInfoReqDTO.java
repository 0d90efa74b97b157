/*
 * Carries the stream details of a multi-party room. Bean validation requires all four fields to be
 * non-blank. Because an explicit constructor exists, Lombok adds only the empty one besides it.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 保存房间内多人音视频信息
 */
@Data
@NoArgsConstructor
public class SaveRoomVideoInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 4723824590688381419L;

    /**
     * 房间id
     */
    @NotBlank(message = "{room.id.not.blank}")
    private String roomId;
    /**
     * 流id
     */
    @NotBlank(message = "{stream.id.not.blank}")
    private String streamId;

    /**
     * 播放地址
     */
    @NotBlank(message = "{play.url.not.blank}")
    private String playUrl;

    /**
     *回调信息
     */
    @NotBlank(message = "{callback.info.not.blank}")
    private String callbackinfo;

    // Parameter order differs from field order: playUrl comes before streamId
    public SaveRoomVideoInfoReqDTO(String roomId, String playUrl, String streamId, String callbackinfo) {
        // Each argument goes to its same-named field. Swapping two String arguments at a call site
        // still compiles, but it stores the play URL as the stream id.
        this.roomId = roomId;
        this.playUrl = playUrl;
        this.streamId = streamId;
        this.callbackinfo = callbackinfo;
    }
}
