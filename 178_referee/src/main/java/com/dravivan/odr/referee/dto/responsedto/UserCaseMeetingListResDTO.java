/*
 * Carries one entry of a user's case meeting list. It holds the meeting's ID, room, type, status,
 * name and its scheduled, start and end times, plus the owning case and two lists of users. Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class UserCaseMeetingListResDTO implements Serializable {

    /**
     * A fixed serial version keeps serialized copies readable only while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -1L;

    private Long meetingId;

    /**
     * 线上会议房间ID
     */
    private String roomId;
    /**
     * 审理方式
     */
    private String meetingType;
    /**
     * 会议状态
     */
    private String meetingStatus;

    /**
     * 预约时间
     */
    private Date orderTime;
    /**
     * 开始时间
     */
    private Date startTime;
    /**
     * 结束时间
     */
    private Date endTime;
    /**
     * 会议名称
     */
    private String meetingName;

    private String caseNo;

    private Long caseId;

    //阶段
    private String caseProgeress;

    /**
     * Both user lists hold plain strings and stay null until set.
     */
    private List<String> applyUserList;

    private List<String> respondentUserList;
}
