/*
 * Describes one row in a list of meetings still to be held. It joins the meeting's id, room, type,
 * status and times with its case's number, id, dispute details and organization. It also carries
 * the applicant, respondent and third-party name lists. @Data generates accessors, equals,
 * hashCode and toString over every field.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class WaitCaseMeetingListResDTO implements Serializable{

	private static final long serialVersionUID = -239888032581127069L;
	
	/**
	 * 会议id
	 */
	private Long meetingId;
	/**
	 * 交互室id
	 */
	private String roomId;
	/**
	 * 会议类型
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
	 * 案件编号
	 */
	private String caseNo;
	/**
	 * 案件id
	 */
	private Long caseId;
	/**
	 * 案件纠纷类型
	 */
	private String disputeType;
	/**
	 * 案件诉求
	 */
	private String disputeContent;
	/**
	 * 调解组织
	 */
	private String orgName;
	/**
	 * 申请人列表
	 */
	private List<String> applyUserList;
	/**
	 * 被申请人列表
	 */
	private List<String> respondentUserList;
	/**
	 * 第三人列表
	 */
	private List<String> thirdUserList;
	/**
	 * 会议类型的code
	 */
	private String typeCode;
	

	private Date endTime;

}
