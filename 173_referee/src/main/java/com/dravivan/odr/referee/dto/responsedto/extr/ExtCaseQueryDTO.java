/*
 * Case search filter, paged through PageQuery, by time window, progress, a single or listed
 * origin, user, case number and code.
 */
package com.dravivan.odr.referee.dto.responsedto.extr;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode ignore the inherited PageQuery fields, so
 * queries that differ only in paging compare equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ExtCaseQueryDTO extends PageQuery implements Serializable {
    private String queryStartTime;
    private String queryEndTime;
    private CaseProgressEnum caseProgress;
    private List<String> caseOriginList;
    private String caseOrigin;
    private Long userId;
    private String caseNo;
    private Long caseCode;
}
