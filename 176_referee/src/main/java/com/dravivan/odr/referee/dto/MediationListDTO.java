/*
 * Holds the filter criteria for a paged mediation-case list query, and inherits its paging fields
 * from PageQuery; Lombok @Data generates accessors, equals and hashCode over these fields.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok leaves callSuper unset here, so the generated toString omits the fields inherited from
 * PageQuery.
 */
@ToString
@Data
public class MediationListDTO extends PageQuery implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable after the class is recompiled.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    private String roleType;

    private Long userId;

    private String userType;

    private Long orgId;

    private List<Long> orgIdList;

    private String disputeTypeCode;

    private String disputeNo;

    private String provCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String keyWord;

    private String startTime;

    private String endTime;

    private String mediationType;

    private String transfer;

    private String retract;

    private List<String> caseStatus;

    private List<String> resolveProgress;

    private List<String> caseStage;

    private String caseUserTypes;

    private String partyName;

    private Long mediatorId;

    private Long judgeId;

    private String origin;

    private String courtCode;

}
