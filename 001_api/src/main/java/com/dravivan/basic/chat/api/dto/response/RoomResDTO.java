/*
 * Full room record: Long key, room number, real-time room number, type enum, status, subject,
 * start and end time, play URLs and members. playUrl holds several URLs in one comma-separated
 * String, so readers split it.
 */
package com.dravivan.basic.chat.api.dto.response;

import com.dravivan.basic.chat.api.enums.RoomTypeEnums;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 房间响应DTO
 */
@Data
public class RoomResDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间主键
     */
    private Long id;

    /**
     * 房间号
     */
    private String roomId;

    /**
     * 实时音视频房间号
     */
    private Long realRoomId;

    /**
     * 房间类型
     */
    private RoomTypeEnums roomType;

    /**
     * 房间状态
     */
    private String roomStatus;

    /**
     * 业务id
     */
    private String subjectId;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 播放地址，逗号分隔
     */
    private String playUrl;

    /**
     * 房间成员
     */
    private List<MemberResDTO> members;
}
