/*
 * Serializable request that carries only a case id; Lombok generates accessors, equals, hashCode,
 * toString and both constructors.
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
public class CourtReqDTO implements Serializable {
    
    private static final long serialVersionUID = -3209068441805383190L;
    
    private Long lawCaseId;
    
}
