/*
 * Carries a request to book or save a joint case meeting: the case, the kind of meeting, the
 * booking type, the duration, the time window, the participants and the options for sending the
 * record. Lombok supplies accessors and both a no-argument and an all-argument constructor. An
 * extra eleven-argument constructor fills only the fields needed at booking time.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import com.dravivan.odr.referee.enums.OperateEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * @description 案件联席会议请求参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseMeetingSaveReqDTO implements Serializable {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1L;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 会议名称
     */
	private String caseMeetingName;

    /**
     * 会议类型 部门联席会/专家咨询会
     */
    private String meetingType;

    /**
     * 部门联席会议类型/专家咨询会类型
     */
    private String chooseMeetingType;

    /**
     * 预约类型
     */
    private MeetingOrderEnum orderType;

    /**
     * 预约时长（时）
     */
    private int meetingHour;

    /**
     * 预约时长（分）
     */
    private int meetingMin;

    /**
     * 会议内容
     */
    private String meetingContent;

    /**
     * 会议地址
     */
    private String orderAddress;

    /**
     * 参与人员
     */
    private String joinUserId;

    /**
     * 预约开始时间
     */
    private Date startTime;

    /**
     * 预约结束时间
     */
    private Date endTime;

    /**
     * 预约时间
     */
    private Date orderTime;

    /**
     * 会议id
     */
    private String inviteCode;

    /**
     * 发送记录状态 不发送or发送
     */
    private String sendRecordStatus;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 发送记录短信手机号集合
     */
    private String sendPhones;

	/**
	 * 预约人编号
	 */
	private Long userId;
	/**
	 * 预约人名称
	 */
	private String userName;
	/**
	 * 联席会议id
	 */
	private Long meetingId;

    /**
     *  操作枚举
     */
    private OperateEnum operate;

    /**
     * 预约会议时使用的构造方法，时长参数会拆箱为int
     */
    public CaseMeetingSaveReqDTO(Long lawCaseId, String caseMeetingName, String meetingType, MeetingOrderEnum orderType,
            Integer meetingHour, Integer meetingMin, String meetingContent, String orderAddress, String joinUserIds,
            String inviteCode, String sendRecordStatus) {
        // Fields this constructor does not set keep their Java defaults, which is null for each
        // object field here: chooseMeetingType, startTime, endTime, orderTime, createUser,
        // sendPhones, userId, userName, meetingId and operate.
        this.lawCaseId = lawCaseId;
        this.caseMeetingName = caseMeetingName;
        this.meetingType = meetingType;
        this.orderType = orderType;
        // meetingHour and meetingMin are int fields, so a null Integer argument for either throws
        // NullPointerException during unboxing rather than being stored as zero.
        this.meetingHour = meetingHour;
        this.meetingMin = meetingMin;
        this.meetingContent = meetingContent;
        this.orderAddress = orderAddress;
        // The plural-named argument is stored as given in the single String field joinUserId, with
        // no splitting or checking here.
        this.joinUserId = joinUserIds;
        this.inviteCode = inviteCode;
        this.sendRecordStatus = sendRecordStatus;
    }

}
