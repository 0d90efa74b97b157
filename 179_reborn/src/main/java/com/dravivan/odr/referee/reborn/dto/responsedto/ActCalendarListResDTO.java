/*
 * Serializable Lombok @Data holder tying a meeting's id, status, video id, time and type to a case
 * id, dossier id and dispute type, plus applicant and respondent lists of
 * MediationCasePersonnelDTO; Lombok generates the accessors, equals, hashCode and toString over
 * these fields.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.odr.referee.reborn.dto.MediationCasePersonnelDTO;
import java.util.Date;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class ActCalendarListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<MediationCasePersonnelDTO> applicants;

    private Long caseId;

    private String disputeType;

    private Long dossierId;

    private Long meetingId;

    private String meetingStatus;

    private String meetingVideoId;

    private List<MediationCasePersonnelDTO> respondents;

    private Date time;

    private String type;

}
