/*
 * Serializable request holding the ids of a check record, a case and a user, with an integer
 * checkFlag and a free-text remark; Lombok supplies accessors and constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class CaseCheckReqDTO implements Serializable {

    private static final long serialVersionUID = -7719004967037558229L;
    
    private Long lawCaseCheckId;
    
    private Long lawCaseId;
    
    private Long userId;
    
    private Integer checkFlag;
    
    private String remark;
}
