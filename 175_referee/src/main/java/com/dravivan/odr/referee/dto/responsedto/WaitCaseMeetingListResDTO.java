/*
 * Serializable response object describing one waiting meeting, with its room, type, status and
 * times, alongside its case's number, dispute and organization. Lombok generates its accessors,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class WaitCaseMeetingListResDTO implements Serializable {

	private static final long serialVersionUID = -239888032581127069L;

	private Long meetingId;
    private String roomId;
	private String meetingType;
	private String meetingStatus;
	private Date orderTime;
	private Date startTime;
	private String caseNo;
	private Long caseId;
	private String disputeType;
	private String disputeContent;
	private String orgName;
	/**
	 * Parties are held as lists here, while WaitSignDocumentResDTO keeps its applicant and
	 * respondent names in single strings.
	 */
	private List<String> applyUserList;
	private List<String> respondentUserList;

}
