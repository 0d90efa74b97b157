/*
 * Serializable request holding the ids of a check record and a case, plus the id and name of both
 * the acting user and the assignee; Lombok supplies accessors and constructors.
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
public class CaseAssignReqDTO implements Serializable {

    private static final long serialVersionUID = -7719004967037558229L;
    
    private Long lawCaseCheckId;
    
    private Long lawCaseId;
    
    private Long userId;
    
    private String userName;
    
    private Long assignUserId;
    
    private String assignUserName;
}
