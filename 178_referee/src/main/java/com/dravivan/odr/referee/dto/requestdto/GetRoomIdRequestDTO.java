/*
 * Carries a court code, case number code, case order and meeting type as one serializable request.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MediationMeetingTypeEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetRoomIdRequestDTO implements Serializable{

    private static final long serialVersionUID = -6244392902401205434L;

    private String courtCode;

    private String caseNumberCode;

    private String caseOrder;

    /**
     * Typed as the enum, so only its constants can be set, unlike the string meeting type
     * elsewhere.
     */
    private MediationMeetingTypeEnum meetingType;
}
