/*
 * Holds a Long id and two String values; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

@Data
public class ComplexityInfoResDTO implements Serializable {

    private static final long serialVersionUID = -4256974222108982989L;

    private Long id;
    private String tdhAmount;
    private String caseInvolve;


}
