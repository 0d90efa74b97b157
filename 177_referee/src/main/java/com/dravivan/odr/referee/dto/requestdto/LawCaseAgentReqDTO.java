/*
 * Request body describing one agent of a party in a law case, with identity, contact and type
 * details held as plain unvalidated fields that get Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseAgentReqDTO implements Serializable {
	
	private Long agentId;
	private String citeAgentId;
	private Long lawCaseId;
	private String partyId;
	private String agentType;
	private String agentName;
	private String agentSex;
	private String phone;
	private String agentIdCard;
	private String address;
	
}
