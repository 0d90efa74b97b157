/*
 * Paged query for synchronizing collected information by date range, case origin and case-number
 * prefix, with test-only id lists.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equals and hashCode ignore PageQuery's fields, and the builder sets only the fields declared
 * here, never the inherited paging ones.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Builder
public class InfoCollectSynchroReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 2089747569711141491L;

    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 案件来源
     */
    private List<String> caseOrigin;
    /**
     * 测试用机构id,慎传
     */
    private List<Long> testOrgIds;
    /**
     * 测试用 法学院案件id,慎传
     */
    private List<Long> lawCaseIds;
    /**
     * 前缀 案件号的类型 例如：桂01调 代表调解案件
     */
    private String prefix;

}
