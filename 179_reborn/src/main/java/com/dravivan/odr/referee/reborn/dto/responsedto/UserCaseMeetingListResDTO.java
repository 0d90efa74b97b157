/*
 * Serializable response row for one meeting tied to a case: its room, type, status, booked, start
 * and end times, name, the case's number, id and progress, and the applicant and respondent name
 * lists.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class UserCaseMeetingListResDTO implements Serializable {

    /** 序列化ID */
    private static final long serialVersionUID = -1L;

    /** 会议Id */
    private Long meetingId;

    /** 房间Id */
    private String roomId;

    /** 会议类型 */
    private String meetingType;

    /** 会议状态 */
    private String meetingStatus;

    /** 预约时间 */
    private Date orderTime;

    /** 会议开始时间 */
    private Date startTime;

    /** 会议结束时间 */
    private Date endTime;

    /** 会议名称 */
    private String meetingName;

    /** 案件编号 */
    private String caseNo;

    /** 案件Id */
    private Long caseId;

    /** 案件进展 */
    private String caseProgeress;

    /** 申请人 */
    private List<String> applyUserList;

    /** 被申请人 */
    private List<String> respondentUserList;
}
