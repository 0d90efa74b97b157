/*
 * Serializable request whose upcoming date and begin and end times are plain Strings, so their
 * format is set by the code that parses them. It also carries a role type and a Long organization
 * id.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class AppointmentReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String upcomingDate;

    private String beginTime;

    private String endTime;

    private String roleType;

    private Long orgId;
}
