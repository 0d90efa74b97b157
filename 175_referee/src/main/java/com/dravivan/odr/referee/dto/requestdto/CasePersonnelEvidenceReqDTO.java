/*
 * Request carrying a case id together with a user's id and name, with Lombok accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CasePersonnelEvidenceReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String userName;

    private Long userId;

}
