/*
 * Holds an organisation id and a start and end time as strings.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class StaffCaseNumberReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String endTime;

    private Long orgId;

    private String startTime;

}
