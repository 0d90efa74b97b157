/*
 * Response data for one case meeting in a meeting-room list: identifiers, type, status, creator,
 * scheduling times, room name, an attached document object and the participant list. Lombok's
 * @Data generates its accessors, equals, hashCode and toString, and each Date field is written out
 * by the Date2LongSerialize serializer instead of Jackson's default date handling.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 
 * <p>
 * Description: 获取会议室列表的返回值
 * </p>
 *
 */
@Data
public class CaseMeetingListResDTO implements Serializable{
	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**会议主键*/
	private Long id;
	/**案件id**/
	private Long lawCaseId;
	/**会议类型**/
	private String meetingType;
	/**会议状态**/
	private String meetingStatus;
	/**会议室内容**/
	private String meetingContent;
	/**预约类型（一次性、周期性）*/
	private String orderType;
	/**腾讯视频会议室编码*/
	private String inviteCode;
	/**视频会议创建者*/
	private String joinUserId;
	/**腾讯视频会议返回id*/
	private String meetingVideoId;
	/**视频会议创建人*/
	private String joinUserName;
	/**会议名称**/
	private String meetingName;
	
	/**会议创建 时间**/
	@JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;
	
	/**会议预约时间*/
	@JsonSerialize(using = Date2LongSerialize.class)
    private Date orderTime;
    
	/**会议结束 时间**/
	@JsonSerialize(using = Date2LongSerialize.class)
    private Date endTime;
	/**会议id**/
	private Long houseNumberId;
	/**返回给前端的房间名称**/
	private String roomName;
	/**预约的开始时间(随意时间)**/
	@JsonSerialize(using = Date2LongSerialize.class)
	private Date pointstartTime;
	/**预约的结束时间(周期性)**/
	@JsonSerialize(using = Date2LongSerialize.class)
	private Date pointEndTime;	
	
	/**
	 * Nested response object for the meeting's document; it may stay null when no caller sets it.
	 */
	private CaseMeetingDocumentResDTO caseMeetingDocumentResDTO;

	/**
	 * Participants of the meeting, each described by a UserEmotionResDTO.
	 */
	private List<UserEmotionResDTO> joinUser;
}
