/*
 * Holds an agent's identity, contact details, case user type and auth status for a request, with
 * Lombok accessors and both constructors.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AgentInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 4715011664764298788L;

	private Long agentPersonId;

	private Long agentId;

	private String caseUserType;

    private String agentType;

    private String agentName;

    private String agentSex;

    private String agentPhone;

    private String agentIdCard;

    private String agentTelephone;

	/**
	 * authStatus is a boxed Integer, so it stays null when the caller does not set it.
	 */
	private Integer authStatus;

	private String userTempId;
}
