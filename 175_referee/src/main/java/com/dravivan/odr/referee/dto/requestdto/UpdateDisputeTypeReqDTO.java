/*
 * Carries a case id with its new dispute type code and name, and no field is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateDisputeTypeReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String disputeTypeCode;

    private String disputeType;

}
