/*
 * Carries one chat room entry for a case in a case list response, with Lombok generating
 * accessors, equality and both a no-argument and an all-field constructor; the extra constructor
 * fills it from a referee-side chat room record.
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

    private String caseUserType;

    private String chatName;

    private String lastMessage;

    private int peopleNum;

    /**
     * Copies only the case identity, party names, dispute type and head count from the record, so
     * time, unread count, case user type, chat name and last message stay null until set.
     */
    public ChatRoomCaseListResponseDTO(CaseChatRoomResDTO data) {
        this.lawCaseId = data.getLawCaseId();
        this.caseNo = data.getCaseNo();
        this.disputeType = data.getDisputeType();
        this.applicantName = data.getApplicantName();
        this.respondentName = data.getRespondentName();
        this.peopleNum = data.getPeopleNum();
    }

}
