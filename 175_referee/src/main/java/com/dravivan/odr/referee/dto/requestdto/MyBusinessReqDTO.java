/*
 * Collects list-query input: page index and size, start and end times as strings, a keyword, case
 * status, court and organisation filters, an Integer type, a user id, a sign string and the
 * Integer fields btOrder, durationOrder and ktOrder. All fields are boxed or references, so an
 * unset value is null rather than zero.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MyBusinessReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String endTime;

    private Integer pageIndex;

    private Integer pageSize;

    private String startTime;

    private Integer type;

    private Long userId;

    private Integer btOrder;

    private String caseStatus;

    private String courtName;

    private Integer durationOrder;

    private String keyWord;

    private Integer ktOrder;

    private Long orgId;

    private String orgName;

    private String sign;

}
