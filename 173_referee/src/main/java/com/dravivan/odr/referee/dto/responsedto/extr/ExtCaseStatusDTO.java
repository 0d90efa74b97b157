/*
 * Serializable snapshot of one case's progress, keyed by numeric code and case number. Lombok
 * generates the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto.extr;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtCaseStatusDTO implements Serializable {
    private Long caseCode;

    private String caseNo;

    private CaseProgressEnum caseProgress;
}
