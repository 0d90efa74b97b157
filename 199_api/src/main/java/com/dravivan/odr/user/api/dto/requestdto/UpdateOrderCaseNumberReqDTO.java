/*
 * Carries a new case number for one subject, identified by its id together with its type.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateOrderCaseNumberReqDTO implements Serializable {

    private static final long serialVersionUID = -2632920876647326276L;

    private Long subjectId;

    private String subjectType;

    private Long caseNumber;
}
