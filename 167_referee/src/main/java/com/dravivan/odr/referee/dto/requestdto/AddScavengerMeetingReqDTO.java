/*
 * Carries the fields for creating a meeting, including the litigants, the mediator, the scheduling
 * details, the org and case references and the attachments. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so the class defines no methods of its own.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class AddScavengerMeetingReqDTO implements Serializable {

	/**
	 * Litigants and the mediator use the same participant DTO type; the litigants are a list and
	 * the mediator is a single entry.
	 */
	private List<MediationMeetingUseReqDTO> litigantList;

	private MediationMeetingUseReqDTO mediator;

	private static final long serialVersionUID = 1L;

	private String name;

	private Long parentId;

	private String mediationStatus;

	private Date orderTime;

	/**
	 * Boxed Integer flags stay null when the request omits them, which is different from zero.
	 */
	private Integer callFlag;

	private Integer authFlag;

	private String meetingType;

	private String orderType;

	private Long orgId;

	private String orgName;

	private Long caseId;

	private Long creatorId;

	private String createUser;

	private String updateUser;

	private List<AttachFilesReqDTO> attachFilesList;

	private String mediationMeetingType;

	private String remark;

	private String sketch;

	private String contactName;


}
