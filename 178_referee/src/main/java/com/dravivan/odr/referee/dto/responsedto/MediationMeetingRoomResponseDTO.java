/*
 * Holds one mediation meeting room's data, with its case, organisation, undertaking and
 * supervision details, as a serializable response object with no logic of its own.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so adding a field
 * changes equality and the string form.
 */
@Data
public class MediationMeetingRoomResponseDTO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1152461851393525013L;

	private Long id;
	
	private String name;

	private Long parentId;

	private String mediationStatus;

	private String mediationMeetingType;

	private Date startTime;

	private Date endTime;
	
	/**
	 * Held as plain text, unlike startTime and endTime; nothing here converts between the two
	 * forms.
	 */
	private String orderTime;

	private String roomId;

	/**
	 * Boxed, so an unset flag stays null instead of defaulting to zero.
	 */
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

	private String thirdCaseId;

	private String creatorType;
	
	
	private String scheduleId;

	private String caseType;

	private String caseName;

	private String procedure;

	private String undertakeDepartment;
	
	private String undertakeUser;
	
	private String undertakeUserPhone;
	
	private String superviseType;
	
	private String superviseUser;	
	
	private String superviseUserPhone;	

	private String orderEndTime;
	
	/**
	 * A boxed Boolean can be null as well as false, and Lombok names its getter getModifyStatus.
	 */
	private Boolean modifyStatus;
	
	private Integer leadTime;
	
	private String courtRoomCode;
	
	private String courtRoomName;
	
	private String signStatus;
}
