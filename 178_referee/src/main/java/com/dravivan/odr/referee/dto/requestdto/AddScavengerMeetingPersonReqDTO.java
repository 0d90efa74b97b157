/*
 * Serializable request carrying litigants, two mediator slots, and meeting and room ids; Lombok
 * @Data generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddScavengerMeetingPersonReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<MediationMeetingUseReqDTO> litigantList;
    private MediationMeetingUseReqDTO mediator;
    private MediationMeetingUseReqDTO mediator2;
    private Long meetingId;
    private String mediationMeetingType;
    /**
     * Boxed Boolean, so it can also be null.
     */
    private Boolean flag;
    private Long mediationRoomId;
}
