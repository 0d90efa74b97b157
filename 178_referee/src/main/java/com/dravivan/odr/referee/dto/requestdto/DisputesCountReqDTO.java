/*
 * Request payload carrying one dispute type code; Lombok's @Data generates its getter, setter,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DisputesCountReqDTO implements Serializable {
    private static final long serialVersionUID = -7944913328885191304L;

    private String disputeTypeCode;

}
