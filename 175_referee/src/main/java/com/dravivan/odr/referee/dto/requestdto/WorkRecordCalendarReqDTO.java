/*
 * Holds a user id and a day range as beginDay and endDay strings.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkRecordCalendarReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String beginDay;

    private String endDay;

    private Long userId;

}
