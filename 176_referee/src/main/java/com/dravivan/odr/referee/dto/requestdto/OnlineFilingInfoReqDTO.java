/*
 * Carries a case ID, a case type and a judicial-confirmation flag for online filing.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OnlineFilingInfoReqDTO implements Serializable {
    private Long lawCaseId;
    private String caseType;
    /**
     * Primitive, so it defaults to false when not set.
     */
    private boolean isJudicialConfirm;
}
