/*
 * Holds a string date range and organisation ids; unlike OrgCaseStaticReqDTO the ids are a List,
 * so duplicates are kept.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class OrgCaseStatisticsReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String endDate;

    private List<Long> orgIds;

    private String startDate;

}
