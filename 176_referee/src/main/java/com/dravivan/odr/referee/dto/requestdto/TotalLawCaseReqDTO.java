/*
 * Wraps one court code string as a serializable request with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TotalLawCaseReqDTO implements Serializable {
    private static final long serialVersionUID = 7016775469481043018L;
    
    private String courtCode;
}
