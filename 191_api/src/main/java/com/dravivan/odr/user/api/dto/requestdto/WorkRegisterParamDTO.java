/*
 * Paged search for work-register entries, filtered by a free args string, a timeInterval or
 * explicit start and end times, and the creator.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkRegisterParamDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String args;

    private Integer pageIndex;

    private Integer pageSize;

    private String timeInterval;

    private String startTime;

    private String endTime;

    private String createUser;
}
