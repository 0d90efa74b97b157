/*
 * Serializable per-mediator statistics row; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class DeqingStatisticsMediatorResDTO implements Serializable {

    private static final long serialVersionUID = -5754739371014242917L;

    private String mediatorName;

    /**
     * Primitive int, so an unset count reads as zero, never null.
     */
    private int applyNum;

    private int successNum;

    private BigDecimal successRate;
}
