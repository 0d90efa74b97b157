/*
 * Holds one meeting's list entry for a response: its identity, status, parties, room and times, as
 * a serializable bean whose accessors, equals, hashCode and toString come from Lombok's @Data. It
 * can be built empty and filled by setters, or filled at once by the all-field constructor.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MeetingListDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class is recompiled; changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -3627229759588000870L;

    private Long id; // 会议ID

    private String name; // 会议名称

    private String content; // 会议内容

    private String applyName; // 发起申请

    private String initiator; // 创建人

    private String mediationStatus; // 会议状态

    private Date createTime; //会议创建时间

    private String creatorType; //组织类型

    private String userName;

    private String meetingUserType; //申请人类型申请方，被申请方，被邀请方

    private MeetingUserInfoResDTO applyUserInfo; // 申请方

    private MeetingUserInfoResDTO initUserInfo; // 被申请方

    private List<MeetingUserInfoResDTO> deptUserInfo; // 被邀请方

    private String roomId; // 房间ID

    private Date endTime; // 视频会议结束时间 地图点位预约视频会议结束时间

    private Date orderTime; // 预约时间

    private String questionAddress; // 地图点位预约问题地址

    private Date startTime; // 视频会议开始时间

    /**
     * Text forms of the times sit beside the Date fields but are set separately, so nothing here
     * keeps startTimeS, endTimeS and orderTimeS in step with startTime, endTime and orderTime.
     */
    private String startTimeS;

    private String endTimeS;

    private String orderTimeS;

    /**
     * Primitive, so an empty-built instance reads false; Lombok names its getter isMaster.
     */
    private boolean master;

    private String joinUsers;

    /**
     * Assigns each argument straight to its field; deptUserInfo keeps the caller's list reference,
     * so later changes to that list show here.
     */
    public MeetingListDTO(Long id, String name, String content, String applyName,
                          String initiator, String mediationStatus, Date createTime,
                          String creatorType,String userName,String meetingUserType,
                          MeetingUserInfoResDTO applyUserInfo, MeetingUserInfoResDTO initUserInfo,
                          List<MeetingUserInfoResDTO> deptUserInfo, String roomId, Date endTime,
                          Date orderTime, String questionAddress, Date startTime,
                          String startTimeS, String endTimeS, String orderTimeS,
                          boolean master, String joinUsers
    ) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.applyName = applyName;
        this.initiator = initiator;
        this.mediationStatus = mediationStatus;
        this.createTime = createTime;
        this.creatorType = creatorType;
        this.userName = userName;
        this.meetingUserType = meetingUserType;
        this.applyUserInfo = applyUserInfo;
        this.initUserInfo = initUserInfo;
        this.deptUserInfo = deptUserInfo;
        this.roomId = roomId;
        this.endTime = endTime;
        this.orderTime = orderTime;
        this.questionAddress = questionAddress;
        this.startTime = startTime;
        this.startTimeS = startTimeS;
        this.endTimeS = endTimeS;
        this.orderTimeS = orderTimeS;
        this.master = master;
        this.joinUsers = joinUsers;
    }
}
