/*
 * Serializable request object holding a case report's JSON text with optional judged and suggest
 * strings; Lombok generates accessors, equality and toString over all four fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class CaseReportDetailReqDTO implements Serializable {
    
    private static final long serialVersionUID = -1326143126608490189L;

    /**
     * 案件报告ID
     */
    private Long caseReportId;
    
    private String reportJson;
    
    private String judged;
    
    private String suggest;
    
    /**
     * Leaves caseReportId, judged and suggest null.
     */
    public CaseReportDetailReqDTO(String reportJson) {
        this.reportJson = reportJson;
    }
    
    /**
     * caseReportId stays null and must be set separately.
     */
    public CaseReportDetailReqDTO(String reportJson,String judged, String suggest) {
        this.reportJson = reportJson;
        this.judged = judged;
        this.suggest = suggest;
    }
    
}
