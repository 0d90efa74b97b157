/*
 * Serializable per-organisation dispute statistics, identified by orgId and orgName. It holds
 * three parallel sets of four counts: applications, accepted, mediated and evaluations. One set
 * has no prefix, one has the "last" prefix for the previous period, and one has the "now" prefix.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Every count is a boxed Integer, so any count never set stays null. Unboxing such a count, for
 * example to compare a "now" value with its "last" value, throws NullPointerException.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ReportDisputeCountDTO implements Serializable {
    /**
     * 申请总数
     */
    private Integer total;

    /**
     * 机构接收数
     */
    private Integer acceptCount;
    /**
     * 机构调解数
     */
    private Integer mediationCount;

    /**
     * 评价总数
     */
    private Integer evaluationCount;

    /**
     * 上期申请总数
     */
    private Integer lastTotal;

    /**
     * 机构接收数
     */
    private Integer lastAcceptCount;
    /**
     * 机构调解数
     */
    private Integer lastMediationCount;

    /**
     * 评价总数
     */
    private Integer lastEvaluationCount;

    /**
     * 申请总数
     */
    private Integer nowTotal;

    /**
     * 机构接收数
     */
    private Integer nowAcceptCount;
    /**
     * 机构调解数
     */
    private Integer nowMediationCount;

    /**
     * 评价总数
     */
    private Integer nowEvaluationCount;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 机构名称
     */
    private String orgName;
}
