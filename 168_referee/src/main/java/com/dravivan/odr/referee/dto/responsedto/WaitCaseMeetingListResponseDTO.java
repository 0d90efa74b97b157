/*
 * Serializable Lombok data holder for one entry in a list of waiting case meetings, carrying
 * meeting identifiers, status and times, the linked case and organisation details, and three lists
 * of participant strings.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import lombok.Data;

@Data
public class WaitCaseMeetingListResponseDTO implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable after a recompile, as
	 * long as the value is not changed.
	 */
	private static final long serialVersionUID = -9044329572211895526L;
	
	private Long meetingId;

	private String roomId;

	private String meetingType;

	private String meetingStatus;

	private Long orderTime;

	private Long startTime;

	private Long endTime;

	private String caseNo;

	private String caseId;

	private String disputeType;

	private String disputeContent;
	
	private String orgName;

	private List<String> applyUserList;
	
	private List<String> respondentUserList;
	
	private List<String> thirdUserList;

	private String typeCode;
	
	/**
	 * upcomingDate is a Date, while orderTime, startTime and endTime are plain Long values.
	 */
	private Date upcomingDate;
	
	private String type;

}
