/*
 * Serializable response object for one dispute type's code, name, count and an optional ratio
 * string. Lombok generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString
@EqualsAndHashCode
public class DisputeTypeResDTO implements Serializable {

    private String disputeCode;

    private String disputeName;

    /**
     * Starts at 0 only through the no-arg constructor; the other constructors store whatever they
     * are given, including null.
     */
    private Integer disputeCount = 0;

    public DisputeTypeResDTO() {
    }

    public DisputeTypeResDTO(String disputeCode, String disputeName, Integer disputeCount) {
        this.disputeCode = disputeCode;
        this.disputeName = disputeName;
        this.disputeCount = disputeCount;
    }

    /**
     * Stays null unless the four-argument constructor or its setter is used.
     */
    private String disputeRatio;

    public DisputeTypeResDTO(String disputeCode, String disputeName, Integer disputeCount, String disputeRatio) {
        this(disputeCode, disputeName, disputeCount);
        this.disputeRatio = disputeRatio;
    }
}
