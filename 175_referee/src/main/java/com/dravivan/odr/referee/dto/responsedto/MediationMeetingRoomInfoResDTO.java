/*
 * Serializable response object for a mediation meeting room, grouping schedule dates, room and
 * invite details, organization id and name, and case-related fields; Lombok @Data generates the
 * accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * With no explicit constructor, instances start empty and are filled through the generated
 * setters.
 */
@Data
public class MediationMeetingRoomInfoResDTO implements Serializable {
	
	private String name;
	
	private Long parentId;
	
	private String mediationStatus;
	
	private String mediationMeetingType;
	
	private Date startTime;
	
	private Date endTime;
	
	private Date orderTime;
	
	private String roomId;
	
	private Integer callFlag;
	
	private Integer authFlag;
	
	private Long creatorId;
	
	private String meetingType;
	
	private String orderType;
	
	private String inviteCode;
	
	private Long orgId;
	
	private String orgName;
	
	private Long caseId;
	
	private String sketch;
	
	private String mediationType;

	private String causeName;

	private String causeCode;
}
