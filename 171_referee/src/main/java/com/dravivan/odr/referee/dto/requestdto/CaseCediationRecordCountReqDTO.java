/*
 * Serializable count request pairing a String organization id with CaseProgressEnum values.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CaseCediationRecordCountReqDTO implements Serializable {

    private String orgId;

    /**
     * Enums serialize by constant name, so renaming a constant breaks stored instances.
     */
    private List<CaseProgressEnum> caseProgresses;
}
