package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 *  调解会议室出参
 */
@Data
public class MediationMeetingRoomInfoResDTO implements Serializable {

    /** 会议室Id*/
    private Long id;

    /** 会议室名称*/
    private String name;

    /** 父级Id*/
    private Long parentId;

    /** 调解状态*/
    private String mediationStatus;

    /** 调解会议类型*/
    private String mediationMeetingType;

    /** 开始时间*/
    private Date startTime;

    /** 结束时间*/
    private Date endTime;

    /** 预约时间*/
    private Date orderTime;

    /** 服务器端会议室的Id*/
    private String roomId;

    /** 备注*/
    private String remark;

    /** 呼叫标志*/
    private Integer callFlag;

    /** 设定权限标志*/
    private Integer authFlag;

    /** 创建人Id*/
    private Long creatorId;

    /** 创建人姓名*/
    private String createUser;

    /** 会议类型*/
    private String meetingType;

    /** 预约类型*/
    private String orderType;

    /** 邀请码*/
    private String inviteCode;

    /** 机构ID*/
    private Long orgId;

    /** 机构名称*/
    private String orgName;

    /** 案件id*/
    private Long caseId;

    /** 草稿*/
    private String sketch;

    /** 调解类型*/
    private String mediationType;

    /** 案由*/
    private String causeName;

    /** 排期id*/
    private String scheduleId;

    /** 案由code*/
    private String causeCode;

    /** 扩展属性*/
    private String expandAttribute;

    private String sjy;

    private String zcy;

    private String sdy;

    /** 第三方案件id*/
    private String thirdCaseId;

    /** 调解案件号*/
    private String mediateCase;

    /** 调解员*/
    private String mediator;

}
