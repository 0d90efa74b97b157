/*
 * Payload for saving a case's pre-hearing meeting: its name, type, booking type, duration,
 * content, attendees, times and invite details. Lombok generates the accessors plus an all-field
 * constructor and an empty one.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingOrderEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseMeetingSaveReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 庭前会议名称
     */
    private String caseMeetingName;

    /**
     * 会议类型
     */
    private String meetingType;

    /**
     * 预约类型
     */
    private MeetingOrderEnum orderType;

    /**
     * 会议时长（单位小时）
     */
    private int meetingHour;
    /**
     * Paired with meetingHour; being a primitive int, it defaults to 0 when not set, as
     * meetingHour does.
     */
    private int meetingMin;

    /**
     * 会议内容
     */
    private String meetingContent;

    /**
     * 视频会议地址
     */
    private String orderAddress;

    /**
     * 参会人员id
     */
    private String joinUserId;

    /**
     * 会议开始时间
     */
    private Date startTime;

    /**
     * 会议结束时间
     */
    private Date endTime;

    /**
     * 预约时间
     */
    private Date orderTime;

    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * 发送记录状态
     */
    private String sendRecordStatus;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * The all-args constructor takes fields in declaration order, so userId and userName come
     * last.
     */
    private Long userId;

    private String userName;

}
