/*
 * Serializable DTO wrapping one case number string, with Lombok accessors plus no-arg and all-args
 * constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LawCaseNoResDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String caseNo;
    
}
