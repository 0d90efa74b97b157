/*
 * Filter values for user case statistics: an organization type code, start and end times held as
 * strings, a keyword and a role.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseStatisticsUserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orgNewTypeCode;

    private String startTime;

    private String endTime;

    private String keyWord;

    private String userRole;
}
