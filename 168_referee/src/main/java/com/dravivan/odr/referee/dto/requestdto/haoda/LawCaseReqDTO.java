/*
 * Wraps a single law case ID for a request. Lombok generates accessors, equals/hashCode, toString
 * and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LawCaseReqDTO implements Serializable {
    
    private static final long serialVersionUID = -3209068441805383190L;
    
    /**
     * 法律案件ID
     */
    private Long lawCaseId;
}
