/*
 * Extends UserReqDTO with a postponement id, its case id, a confirm status and a reason string,
 * none of them validated.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PostponeExamineReqDTO extends UserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long postponeId;
    private Long caseId;
    private String confirmStatus;
    private String reason;

}
