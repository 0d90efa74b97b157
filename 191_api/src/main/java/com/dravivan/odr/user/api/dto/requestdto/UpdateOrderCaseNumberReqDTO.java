/*
 * Serializable holder that pairs a subject id and subject type with a case number; Lombok @Data
 * supplies its accessors.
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
