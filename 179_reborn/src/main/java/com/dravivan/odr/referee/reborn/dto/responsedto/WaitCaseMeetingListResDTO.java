/*
 * Serializable row for a case meeting that is waiting: room, type, status, booked and start times,
 * case number and id, dispute type and content, organisation name, and applicant and respondent
 * name lists.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Unlike the user meeting row, it holds no end time, meeting name or case progress, but adds
 * dispute and organisation details.
 */
@Data
public class WaitCaseMeetingListResDTO implements Serializable {

    /** 序列化ID */
    private static final long serialVersionUID = -239888032581127069L;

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

    /** 案件编号 */
    private String caseNo;

    /** 案件Id */
    private Long caseId;

    /** 纠纷类型 */
    private String disputeType;

    /** 纠纷内容 */
    private String disputeContent;

    /** 组织名称 */
    private String orgName;

    /** 申请人 */
    private List<String> applyUserList;

    /** 被申请人 */
    private List<String> respondentUserList;
}
