/*
 * Holds a request to take a case to arbitration, naming a reason type, the chosen organisation and
 * the creator.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyArbitrationReqDTO implements Serializable {

    private Long caseId;
    private String reasonType;
    private Long arbitrationOrgId;
    private String arbitrationOrgName;
    private Long creatorId;
    private String createUser;

}
