/*
 * Carries the values for updating a judicial-confirmation history record. These are the entry
 * result and remark with a response time, then a query number and a check result, remark and time.
 * Lombok generates accessors and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class JudicialConfirmHistoryUpdateDTO implements Serializable {
    
    private static final long serialVersionUID = -7601615300834399046L;
    
    
    private Long id;
    
    private Long createUserId;
    
    private Long caseId;
    
    private String enteringRemark;
    
    private Date hdResponseTime;
    
    /**
     * Boxed type, so it stays null until set.
     */
    private Integer enteringResult;
    
    private String queryNo;
    
    private Date hdCheckTime;
    
    private Integer checkResult;
    
    private String checkRemark;
}
