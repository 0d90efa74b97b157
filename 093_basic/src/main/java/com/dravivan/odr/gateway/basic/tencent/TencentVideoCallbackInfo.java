/*
 * Holds a recording callback body for fastjson to fill: event metadata, its payload, and a media
 * file record, nested in that order. Each @JSONField maps a capitalised JSON key to a field, and
 * Lombok @Data generates the accessors.
 */
package com.dravivan.odr.gateway.basic.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 腾讯视频录制回调参数实体类
 *
 */
@Data
public class TencentVideoCallbackInfo {
    /**
     * Wrapper types are used throughout, so a key missing from the callback leaves null, not zero;
     * unboxing such a field throws.
     */
    @JSONField(name = "EventGroupId")
    private Integer eventGroupId;

    @JSONField(name = "EventType")
    private Integer eventType;

    @JSONField(name = "CallbackTs")
    private Long callbackTs;

    @JSONField(name = "EventInfo")
    private EventInfo eventInfo;

    @Data
    public static class EventInfo {
        @JSONField(name = "RoomId")
        private String roomId;
        @JSONField(name = "EventTs")
        private Long eventTs;
        @JSONField(name = "EventMsTs")
        private Long eventMsTs;
        @JSONField(name = "UserId")
        private String userId;
        @JSONField(name = "TaskId")
        private String taskId;
        @JSONField(name = "Payload")
        private Payload payload;
    }

    @Data
    public static class Payload {
        /**
         * 录制状态码
         */
        @JSONField(name = "Status")
        private Integer status;

        /**
         * Reached through getEventInfo().getPayload().getTencentVod(); each link is null when its
         * JSON object is absent.
         */
        @JSONField(name = "TencentVod")
        private TencentVod tencentVod;

        @JSONField(name = "Errmsg")
        private String errmsg;
    }

    @Data
    public static class TencentVod {
        @JSONField(name = "UserId")
        private String userId;
        @JSONField(name = "TrackType")
        private String trackType;
        @JSONField(name = "MediaId")
        private String mediaId;
        @JSONField(name = "FileId")
        private String fileId;
        @JSONField(name = "VideoUrl")
        private String videoUrl;
        @JSONField(name = "CacheFile")
        private String cacheFile;
        /**
         * Both timestamps stay raw numbers; this class applies no unit conversion.
         */
        @JSONField(name = "StartTimeStamp")
        private Long startTimeStamp;
        @JSONField(name = "EndTimeStamp")
        private Long endTimeStamp;
    }

}
