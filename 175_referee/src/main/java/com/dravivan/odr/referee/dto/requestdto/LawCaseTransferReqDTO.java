/*
 * Request payload pairing a case id with a target area code; Lombok generates accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LawCaseTransferReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long lawCaseId;

    private String toAreaCode;

    /**
     * Fills both fields at once, whereas the no-arg constructor leaves them null until setters
     * run.
     */
    public LawCaseTransferReqDTO(Long lawCaseId, String toAreaCode) {
        this.lawCaseId = lawCaseId;
        this.toAreaCode = toAreaCode;
    }
}
