/*
 * Serializable Lombok request of four Strings: a case user id, a refusal reason, a user card and a
 * user name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppointRefusedReasonReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseUserId;

    private String refusedReason;

    private String userCard;

    private String userName;

}
