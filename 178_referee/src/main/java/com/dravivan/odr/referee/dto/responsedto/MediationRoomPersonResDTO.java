/*
 * Serializable Lombok @Data record of one person in a mediation room, with identity, contact and
 * role types.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationRoomPersonResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long agentParentId;

    private String idCard;

    private String meetingUserType;

    private Long personId;

    private String phone;

    private Long userId;

    private String userName;

    /**
     * The order is a String, so sorting on it is lexical unless it is parsed first.
     */
    private String userOrder;

    private String userType;

}
