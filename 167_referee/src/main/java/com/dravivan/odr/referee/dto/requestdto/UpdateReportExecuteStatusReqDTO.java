/*
 * Pairs a record ID with the execute status string to apply.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateReportExecuteStatusReqDTO implements Serializable {
    
    private Long   id;
    
    private String executeStatus;
    
}
