/*
 * Holds a user id, an Integer status that is null when unset, and a start and end time as strings.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkRecordInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String endTime;

    private String startTime;

    private Integer status;

    private Long userId;

}
