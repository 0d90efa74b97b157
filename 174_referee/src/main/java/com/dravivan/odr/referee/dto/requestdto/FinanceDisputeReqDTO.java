/*
 * Holds the search criteria for a paged finance dispute query: keyword, creation-time range,
 * region, organization or mediator, and lists of dispute type codes, progress values and
 * organization ids.
 */
package com.dravivan.odr.referee.dto.requestdto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FinanceDisputeReqDTO implements Serializable {

    Integer pageNo;
    Integer pageSize;

    private String keyWord;
    private String createStartTime;
    private String createEndTime;
    private String cityCode;
    private String provCode;
    private String organizationId;
    private String mediatorId;
    private List<String> disputeTypeCode;
    private List<String> caseProgress;
    private List<Long> orgIds;
}
