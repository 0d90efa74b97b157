/*
 * Request body for updating a case, with accessors, equals, hashCode and toString from Lombok's
 * @Data; bean validation marks the case id, user name and type as required.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UpdateCaseSuitReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long caseId;

    @NotNull(message = "{common.parameter.is.null}")
    private String updateUserName;

    @NotNull
    private ApplyTypeEnum type;

    private CaseStatusEnum caseStatus;
}
