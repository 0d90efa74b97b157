/*
 * Request made of three strings: a type, a case progress value and a city-level area code, used
 * when counting mediation statuses.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class QueryMediationStatusCountReqDTO implements Serializable {

    private static final long serialVersionUID = 4039225087116009501L;

    private String type;

    private String caseProgress;

    /**
     * 城市配置
     */
    private String orgAreaCode;

    /**
     * Leaves type null. All three fields are Strings, so the all-args constructor takes them in
     * declared order (type, caseProgress, orgAreaCode), and swapped arguments still compile.
     */
    public QueryMediationStatusCountReqDTO( String caseProgress, String orgAreaCode) {
        this.caseProgress = caseProgress;
        this.orgAreaCode = orgAreaCode;
    }
}
