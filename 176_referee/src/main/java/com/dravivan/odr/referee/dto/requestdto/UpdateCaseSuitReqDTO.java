/*
 * Identifies a case to update, who is updating it and an apply type, all three required.
 * caseStatus is optional and may be null.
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


    @NotNull(message = "{referee.paramCaseIdNotBlank}")
    private Long caseId;

    @NotNull(message = "{referee.paramNotBlank}")
    private String updateUserName;

    @NotNull
    private ApplyTypeEnum type;

    private CaseStatusEnum caseStatus;

}
