/*
 * Carries one meeting participant's details as a serializable bean with Lombok-generated
 * accessors, equals, hashCode and toString, built empty and filled by setters.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeetingUserDetailResDTO implements Serializable {

    private static final long serialVersionUID = -1954766677055171170L;

    private Long mediationMeetingId;

    private String mediationMeetingType;

    private String meetingUserType;

    private Long userId;

    private String userName;

    private String userSex;

    private String mobilePhone;

    private String idCard;

    /**
     * Wrapper types here, so an unset authStatus or userOrder reads null rather than zero.
     */
    private Integer authStatus;

    private Integer userOrder;

    private Long agentParentId;

    private String userType;

    private String inviteCode;

    private String contactName;
}
