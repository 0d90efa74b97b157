/*
 * Carries the input for updating an appeal's sunshine record: appeal and case ids, status codes
 * with a display name, law-case status and progress, and a nested flow-save request, with Lombok
 * supplying accessors and constructors.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.odr.appeal.api.dto.request.AppealFlowSaveReqDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UpdateSunshineReqDTO {

    private Long appealId;

    private String sunshineId;

    private String appealStatus;

    private String appealStatusName;

    AppealFlowSaveReqDTO flowReqDTO;

    private String lawCaseStatus;

    private String lawCaseProgress;

    private Long caseId;

}
