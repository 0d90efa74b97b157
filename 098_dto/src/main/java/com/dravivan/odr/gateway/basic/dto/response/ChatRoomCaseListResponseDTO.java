/*
 * Holds one row of a chat-room case list, with Lombok accessors plus no-argument and all-field
 * constructors, and a constructor that fills the row from a CaseChatRoomResDTO.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.odr.referee.dto.responsedto.CaseChatRoomResDTO;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ChatRoomCaseListResponseDTO implements Serializable {

	private Long lawCaseId;

	private String caseNo;

	private String disputeType;

	private String applicantName;

	private String respondentName;
	
	private String time;
	
	private String notReadNum;
	
	private String latestMsgContent;

	private String sendLatestMsgRole;
	
	private String sendLatestMsgName;
	
	/**
	 * Copies only the five case and party fields; time, unread count and latest-message fields
	 * stay null until set through setters.
	 */
	public ChatRoomCaseListResponseDTO(CaseChatRoomResDTO data) {
		this.lawCaseId = data.getLawCaseId();
		this.caseNo = data.getCaseNo();
		this.disputeType = data.getDisputeType();
		this.applicantName = data.getApplicantName();
		this.respondentName = data.getRespondentName();
	}

}
