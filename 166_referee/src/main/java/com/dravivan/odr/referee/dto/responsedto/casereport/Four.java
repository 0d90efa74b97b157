/*
 * Serializable row with a fixed Chinese label and three count-and-rate pairs kept as text; a
 * no-argument instance carries the preset figures below.
 */
package com.dravivan.odr.referee.dto.responsedto.casereport;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Four implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name = "镜湖区";

    private String num1 = "17";
    /**
     * Rates are plain strings, so no numeric format or range is enforced; readers must parse them.
     */
    private String rate1 = "12.50";

    private String num2 = "17";
    private String rate2 = "0.00";
    
    private String num3 = "17";
    private String rate3 = "0.00";


}
