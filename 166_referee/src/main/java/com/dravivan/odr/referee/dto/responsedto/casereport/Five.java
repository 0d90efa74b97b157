/*
 * Serializable row with a fixed Chinese label and three count-and-rate pairs kept as text; Lombok
 * adds accessors, equals, hashCode and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto.casereport;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Five implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name = "一般案件";

    /**
     * Only the no-argument constructor keeps these presets; the all-arguments one overwrites every
     * field.
     */
    private String num1 = "100";
    private String rate1 = "73.53";

    private String num2 = "17";
    private String rate2 = "488.24";
    
    private String num3 = "17";
    private String rate3 = "488.24";


}
