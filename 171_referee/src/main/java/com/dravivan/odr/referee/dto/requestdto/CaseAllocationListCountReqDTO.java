/*
 * Serializable count filter pairing an organisation id with case progress values.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CaseAllocationListCountReqDTO implements Serializable {

    private String orgId;

    /**
     * Typed as enums, unlike the string statuses in CaseAllocationListCountDTO.
     */
    private List<CaseProgressEnum> caseProgresses;

}
