/*
 * Adds a meeting type, kept as a string, to the fields inherited from CommonIdReqDTO.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetMediationMeetingNumByOrgIdReqDTO extends CommonIdReqDTO implements Serializable{
	
	
	private String mediationMeetingType;
}
