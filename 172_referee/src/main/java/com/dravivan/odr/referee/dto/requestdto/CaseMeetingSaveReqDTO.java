/*
 * Holds the request data for saving a meeting on a case: who and what the meeting is for, when and
 * where it takes place, how long it may last, and who created it. Lombok generates accessors,
 * equals, hashCode, toString, an empty constructor and an all-fields constructor. The hand-written
 * constructor covers only the meeting details and leaves the creator, sync, meetingId and operate
 * fields unset.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingOrderEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import com.dravivan.odr.referee.enums.OperateEnum;

/**
 * The generated all-fields constructor takes parameters in field declaration order, so meetingId
 * and operate, declared after the hand-written constructor, come last.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class CaseMeetingSaveReqDTO implements Serializable {
	
	/**
	 * Being static, this constant is left out of the generated constructors and accessors.
	 */
	private static final long serialVersionUID = 1L;
	/**
     * 案件主键
     */
	private Long lawCaseId;
	
	/**
     * 会见名称
     */
	private String caseMeetingName;
	
	/**
     * 会见类型
     */
	private String meetingType;
	
	/**
     * 预约类型
     */
	private MeetingOrderEnum orderType;
	
	/**
     * 可见时长[小时]
     */
	private int meetingHour;
	
	/**
     * 可见时长[分钟]
     */
	private int meetingMin;
	
	/**
     * 会见内容
     */
	private String meetingContent;
	
	/**
     * 预约地址
     */
	private String orderAddress;
	
	/**
     * 联席调解员{COMMENT=助理ID}
     */
	private String joinUserId;
	
	/**
     * 开始时间
     */
	private Date startTime;
	
	/**
     * 结束时间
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
	 *发送结果	
	 */
	private String sendRecordStatus;
	
	/**
	 * 创建人身份
	 */
	private String createUser;
	
	/**
	 * 创建人id
	 */
	private Long userId;
	
	/**
	 * 创建人姓名
	 */
	private String userName;
	/**
	 * 短信推送给七码合一的用户ids
	 */
	private String sendPhones;
	
	/**
	 * 同步编码
	 */
	private String syncLotNumber;
	
	/**
	 * 同步关联的串联案件
	 */
	private Boolean syncSerialCase;
	
	/**
	 * After this constructor the unset reference fields stay null, so syncSerialCase is null
	 * rather than false.
	 */
	public CaseMeetingSaveReqDTO(Long lawCaseId, String caseMeetingName, String meetingType, MeetingOrderEnum orderType,
			int meetingHour, int meetingMin, String meetingContent, String orderAddress, String joinUserId,
			Date startTime, Date endTime, Date orderTime, String inviteCode) {
		super();
		this.lawCaseId = lawCaseId;
		this.caseMeetingName = caseMeetingName;
		this.meetingType = meetingType;
		this.orderType = orderType;
		this.meetingHour = meetingHour;
		this.meetingMin = meetingMin;
		this.meetingContent = meetingContent;
		this.orderAddress = orderAddress;
		this.joinUserId = joinUserId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.orderTime = orderTime;
		this.inviteCode = inviteCode;
	}

	/**
	 * 联席会议id
	 */
	private Long meetingId;

    /**
     *  操作枚举
     */
    private OperateEnum operate;
}
