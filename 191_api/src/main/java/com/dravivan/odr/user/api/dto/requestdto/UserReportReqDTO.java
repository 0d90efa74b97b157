/*
 * Report query bounded by a string start and end date, an areaCode and a userId; none of these is
 * validated here.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserReportReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDate;

    private String endDate;

    private String areaCode;

    private Long userId;
}
