/*
 * Pairs an examine result value with a count, and DEFAULT supplies zero for both.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FinancialCountDTO implements Serializable {

    private static final long serialVersionUID = -2018000163023421170L;

    /**
     * Built by the all-args constructor with examineResult 0 and num 0.
     */
    public static final FinancialCountDTO DEFAULT = new FinancialCountDTO(0, 0);
    
    private Integer examineResult;
    
    private Integer num;
    
}
