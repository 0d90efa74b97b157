/*
 * Holds case search filters, mostly lists of codes or ids, plus page size and index, as a
 * serializable bean with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CaseReqDTO implements Serializable {

    private String caseNo;

    private List<Integer> disputeTypeCodes;

    private Integer orgId;

    private String disputePlace;

    private List<Integer> mediatorIds;

    private String countDownDay;

    private String startTime;

    private String endTime;

    private List<String> creatorType;

    private List<String> mediationType;

    private List<Integer> labelIds;

    private List<String> caseProgresses;

    private List<Long> zdzOrgIds;

    private List<Long> syzlOrgIds;

    private Integer pageSize;

    private Integer pageIndex;

    private List<Long> orgIds;

    private String common;
}
