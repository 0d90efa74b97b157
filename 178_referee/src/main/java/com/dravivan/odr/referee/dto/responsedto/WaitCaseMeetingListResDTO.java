/*
 * Holds one waiting-meeting entry: the meeting's ids, type, status and times, the case's number,
 * id, dispute fields and organization name, and applicant and respondent user lists.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class WaitCaseMeetingListResDTO implements Serializable {
	private static final long serialVersionUID = -239888032581127069L;

	/**调解id*/
	private Long meetingId;

	/**roomId*/
	private String roomId;

	/**调解类型*/
	private String meetingType;

	/**调解状态*/
	private String meetingStatus;

	/**调解预约时间*/
	private Date orderTime;

	/**调解开始时间*/
	private Date startTime;

	/**案件编号*/
	private String caseNo;

	/**案件id*/
	private Long caseId;

	/**dispute_type*/
	private String disputeType;

	/**dispute_content*/
	private String disputeContent;
	/**
	 * 机构名称
	 */
	private String orgName;

	private List<String> applyUserList;
	private List<String> respondentUserList;
}
