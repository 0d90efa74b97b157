/*
 * Carries the request to add a meeting to a case, or to change one, with Swagger descriptions and
 * Bean Validation constraints on its fields. Lombok's @Data generates the getters and setters. The
 * fields marked hidden are left out of the API docs. One conversion method builds the Dubbo save
 * DTO and the other builds the Dubbo update DTO. Each copies only part of the fields into a new
 * CaseMeetingSaveReqDTO.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import com.dravivan.odr.referee.enums.MeetingTypeEnum;
import com.dravivan.odr.referee.enums.OperateEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "添加会议请求参数")
public class CaseMeetingSaveRequestDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes ="案件id",required=true,example="166")
	private Long lawCaseId;
	
	@ApiModelProperty(notes =" 会议名称",required=false,example="测试会议名称")
	private String caseMeetingName;

	@ApiModelProperty(notes ="会议类型",required=true,example="MEETING_MEDIATE")
	@NotNull(message="{mastiff.meetingTypeNotBlank}")
	private MeetingTypeEnum meetingType;
	
	@ApiModelProperty(notes ="预约类型",required=true,example="MEETING_ONLINE_MEDIATE")
	@NotNull(message="{mastiff.orderTypeNotBlank}")
	private MeetingOrderEnum orderType;
	
	/**
	 * As a primitive int, the hour is 0 when the request omits it, and the same holds for
	 * meetingMin.
	 */
	@ApiModelProperty(notes ="会议时长",required=true,example="1")
	private int meetingHour;
	
	@ApiModelProperty(notes ="会议时长",required=true,example="1")
	private int meetingMin;
	
	@ApiModelProperty(notes ="会议内容",required=false,example="会议内容")
	private String meetingContent;

	@ApiModelProperty(notes ="会议地址",example = "会议地址")
	private String orderAddress;
	
	/**
	 * Both converters pass the comma-separated ids through unchanged as one string, without
	 * splitting or checking them.
	 */
	@ApiModelProperty(notes ="参加会议人员id以逗号隔开",required=true,example="166,3344")
	private String joinUserId;
	
	@ApiModelProperty(notes ="会议开始时间",hidden=true)
	private Date startTime;
	
	@ApiModelProperty(notes ="会议结束时间",hidden=true)
	private Date endTime;
	
	@ApiModelProperty(notes ="会议预订时间",required=true,example="2018-11-01T11:54:30.086Z")
	@NotNull(message="{mastiff.orderTimeNotBlank}")
	private Date orderTime;
	
	@ApiModelProperty(hidden = true)
	private boolean sendRecordStatus;
	 
	@ApiModelProperty(hidden = true)
    private Long userId;
	
	@ApiModelProperty(hidden = true)
	private String userName;
	
	@ApiModelProperty(notes ="meetingId, 更新会议内容时才用到",required=false,example="166")
	private Long meetingId;
	
	@ApiModelProperty(notes ="操作, 更新会议内容时才用到",required=false,example="DELETE,UPDATE")
	private OperateEnum operate;
	
	/**
	 * Copies the creation fields. startTime, meetingId, operate and sendRecordStatus are not set
	 * on the Dubbo DTO.
	 */
	public CaseMeetingSaveReqDTO convertDubboSaveDTO() {
		CaseMeetingSaveReqDTO caseMeetingSaveReqDTO=new CaseMeetingSaveReqDTO();
		
		caseMeetingSaveReqDTO.setCaseMeetingName(this.getCaseMeetingName());
		caseMeetingSaveReqDTO.setCreateUser(this.getUserName());
		caseMeetingSaveReqDTO.setEndTime(this.getEndTime());
		caseMeetingSaveReqDTO.setJoinUserId(this.getJoinUserId());
		caseMeetingSaveReqDTO.setLawCaseId(this.getLawCaseId());
		caseMeetingSaveReqDTO.setMeetingContent(this.getMeetingContent());
		caseMeetingSaveReqDTO.setMeetingHour(this.getMeetingHour());
		caseMeetingSaveReqDTO.setMeetingMin(this.getMeetingMin());
		// meetingType must be non-null here, or toString throws a NullPointerException; @NotNull
		// ensures this only when the request has been validated first.
		caseMeetingSaveReqDTO.setMeetingType(this.getMeetingType().toString());
		caseMeetingSaveReqDTO.setOrderAddress(this.getOrderAddress());
		caseMeetingSaveReqDTO.setOrderTime(this.getOrderTime());
		caseMeetingSaveReqDTO.setUserId(this.getUserId());
		caseMeetingSaveReqDTO.setOrderType(this.getOrderType());
		// userName is sent both as createUser and as userName.
		caseMeetingSaveReqDTO.setUserName(this.getUserName());
		return caseMeetingSaveReqDTO;
	}

	/**
	 * 更新会议的时候用的Dto, 在传输到dubbo的时候用的
	 * */
	public CaseMeetingSaveReqDTO convertDubboUpdateDTO() {
		// Sets only the case, content, participants, meeting id, operation and user; the name,
		// type, times and address stay unset.
		CaseMeetingSaveReqDTO caseMeetingSaveReqDTO=new CaseMeetingSaveReqDTO();
		caseMeetingSaveReqDTO.setLawCaseId(lawCaseId);
		caseMeetingSaveReqDTO.setMeetingContent(meetingContent);
		caseMeetingSaveReqDTO.setJoinUserId(joinUserId);
		caseMeetingSaveReqDTO.setMeetingId(meetingId);
		caseMeetingSaveReqDTO.setOperate(operate);
		caseMeetingSaveReqDTO.setUserId(userId);
		caseMeetingSaveReqDTO.setCreateUser(userName);
		return caseMeetingSaveReqDTO;
	}
	
}
