/*
 * Filter for a paged case-list query, adding a date range, organisation ids and a status to the
 * paging fields inherited from PageQuery.
 */
package com.dravivan.odr.referee.dto.hszy;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description:案件列表
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CaseInfoListReqDTO extends PageQuery implements Serializable {
    /**
     * Kept as strings, and no date format is checked here.
     */
    private String startDate;
    private String endDate;
    private List<String> testOrgIds;
    private String queryStatus;
}
