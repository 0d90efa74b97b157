/*
 * Serializable response that combines one meeting's scheduling and status fields with its case,
 * nested as a MediationCaseBaseDTO; Lombok @Data generates the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class CaseAndMediationMeetingResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long meetingId;

    private String meetingVideoId;

    private Date orderTime;

    private String meetingStatus;

    private String meetingType;

    private String orderType;

    /**
     * Stored apart from caseDto; nothing here keeps the two in step.
     */
    private Long lawCaseId;

    private Date endTime;

    private MediationCaseBaseDTO caseDto;

}
