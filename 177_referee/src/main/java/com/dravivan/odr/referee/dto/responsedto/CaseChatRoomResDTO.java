/*
 * Serializable value object holding one case's id, number, dispute type and party names; Lombok
 * generates its accessors, equality and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseChatRoomResDTO implements Serializable {
	private Long lawCaseId;
	private String caseNo;
	private String disputeType;
	private String applicantName;
	private String respondentName;
}
