/*
 * Names a case id with a reason type string and detailRason text, plus a user id and user name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationSuspendReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String detailRason;

    private String reasonType;

    private Long userId;

    private String userName;

}
