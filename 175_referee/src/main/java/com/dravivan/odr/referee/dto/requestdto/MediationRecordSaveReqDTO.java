/*
 * Holds a case number, content, location, time text, remark and HTML string for a law case,
 * document and meeting, plus nested participant and personnel lists.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MediationRecordSaveReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseNo;

    private String content;

    private Long currentUserId;

    private String disputeType;

    private Long documentId;

    private Long lawCaseId;

    private String location;

    private List<MediationPersonalReqDTO> mediationParticipants;

    private Long meetingId;

    private String remark;

    private String time;

    private String htmlStr;

    private List<CaseProtocolPersonnelReqDTO> personnelList;
}
