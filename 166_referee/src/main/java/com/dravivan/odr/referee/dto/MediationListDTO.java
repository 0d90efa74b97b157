/*
 * Holds the filter and paging criteria for a mediation case list query; the fields are plain
 * request values, and Lombok generates their accessors, so nothing here validates or combines
 * them.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MediationListDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    private String roleType;

    private Long userId;

    private String userType;

    private Long orgId;

    private List<Long> orgIds;

    private String disputeTypeCode;

    private String disputeNo;

    private String provCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String keyWord;

    /**
     * Start and end times stay strings, so parsing and range checks happen wherever the query is
     * used.
     */
    private String startTime;

    private String endTime;

    private String mediationType;

    private String transfer;

    private String retract;

    private List<String> caseStatus;

    private List<String> searchCaseStatus;

    private String caseUserTypes;

    private String partyName;

}
