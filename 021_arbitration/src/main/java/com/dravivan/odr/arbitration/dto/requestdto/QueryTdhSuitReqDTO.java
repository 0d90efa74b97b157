/*
 * Holds a law case id and a filing sequence as query parameters. The one-argument constructor sets
 * only lawCaseId and leaves filingSeq null.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class QueryTdhSuitReqDTO implements Serializable {

    private Long lawCaseId;

    private String filingSeq;

    public QueryTdhSuitReqDTO(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

}
