/*
 * Serializable row with a fixed Chinese label and three count-and-rate pairs as strings;
 * Lombok-generated constructors and accessors, with presets kept by the no-argument constructor.
 */
package com.dravivan.odr.referee.dto.responsedto.casereport;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Three implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name = "镜湖区";
    
    private String num1 = "35";
    private String rate1 = "25.74";
    
    private String num2 = "40";
    /**
     * Rates can be negative and differ in decimal places ("-13.5" below), so consumers must not
     * assume a fixed format.
     */
    private String rate2 = "-12.50";
    
    private String num3 = "40";
    private String rate3 = "-13.5";

}
