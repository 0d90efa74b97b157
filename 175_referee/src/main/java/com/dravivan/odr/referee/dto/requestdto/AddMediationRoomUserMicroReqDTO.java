/*
 * Serializable request payload naming a mediation room, the acting users, one mediator and lists
 * of mediators and users; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class AddMediationRoomUserMicroReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private String currentUserId;

    private Long mediationRoomId;

    /**
     * This single mediator has a different type from the entries of mediatorList below.
     */
    private MediationMeetingUserInfoReqDTO mediator;

    private List<MediationMeetingUseReqDTO> mediatorList;

    private List<MediationMeetingUseReqDTO> userList;

}
