/*
 * Response object pairing a case's number, status, progress and type with one staff user and
 * organization, serializable via Java serialization and given accessors, equals, hashCode and
 * toString by Lombok.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseStaffResDTO implements Serializable{
	
	/**
	 * Fixed version number keeps serialized instances compatible across field changes.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long id;
	
	private String caseNo;
	
	private String lawCaseStatus;
	
	/**
	 * Typed as an enum, unlike the other status fields, which are plain strings.
	 */
	private CaseProgressEnum caseProgress;
	
	private String appointment;
	
	private String caseType;
	
	private Long orgId;
	
	private String difficultyLevel;
	
	private Long userId;
	
	private String userName;
	
	private String caseUserType;
	
	private String orgName;
	
	private Boolean homeTreatment;

}
