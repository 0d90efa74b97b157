/*
 * Start and end times as java.util.Date; this class does not check one against the other.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class StatisticScreenDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private java.util.Date startTime;

    private java.util.Date endTime;
}
