/*
 * Serializable holder of a case id, user id, fee type and case user type, with Lombok-generated
 * accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChatLimitTimeReqDTO implements Serializable {

    private static final long serialVersionUID = -5266733235899523239L;

    private Long caseId;

    private Long userId;

    private String feeType;

    private String caseUserType;
}
