/*
 * Request rejecting a case: the case id, a reason with a free-text description, and the acting
 * user's id and name. Lombok adds accessors, a builder and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CaseRejectCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String reason;

    private String desc;

    private Long userId;

    private String userName;
}
