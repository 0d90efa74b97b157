/*
 * Serializable meeting counts split by period: total, today, tomorrow, the day after and later.
 * Lombok generates the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeetingInitNumResDTO implements Serializable {

    private static final long serialVersionUID = 5174166608854569253L;

    private Integer total;

    private Integer today;

    private Integer tomorrow;

    private Integer afterTomorrow;

    private Integer future;
}
