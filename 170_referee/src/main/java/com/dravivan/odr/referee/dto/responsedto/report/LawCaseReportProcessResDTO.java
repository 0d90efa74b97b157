/*
 * Holds one row of a case-closure report, with location and organization labels plus Long counters
 * that start at zero. Three setters ignore their argument and recompute a derived count from other
 * counters, so the source counters must be set first. If any source counter is null, those setters
 * throw NullPointerException on unboxing.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;
import lombok.Data;

/**
 * 案件报表统计结果实体类
 */
@Data
public class LawCaseReportProcessResDTO implements Serializable {
    private static final long serialVersionUID = 973399598598811864L;
    /*组织机构Id*/
    private Long orgId;
    /*组织机构名称*/
    private String orgName;
    /*城市编码*/
    private String cityCode;
    /*城市名称*/
    private String cityName;
    /*区域编码*/
    private String areaCode;
    /*区域名称*/
    private String areaName;
    /*id*/
    private String id;
    /*名称*/
    private String name;
    /*结案总数*/
    private Long endCaseNum = 0L;
    /*成功数量（调解）*/
    private Long caseSuccessTotal = 0L;
    /*无后续-成功数量（调解）*/
    private Long caseSuccessNoSubsequent = 0L;
    /*失败数量（调解）*/
    private Long caseFailTotal = 0L;
    /*无后续-失败数量（调解）*/
    private Long caseFailNoSubsequent = 0L;
    /*其他结案数量（调解）*/
    private Long caseOhterClosedTotal = 0L;
    /*诉讼*/
    private Long caseSuit = 0L;
    /*司法确认*/
    private Long caseJudicial = 0L;
    private Long caseMediation = 0L;

    /* 参数被忽略，由成功数量减去司法确认和调解数量得出，最小为0 */
    public void setCaseSuccessNoSubsequent(Long caseSuccessNoSubsequent) {
        // For example, success 10, judicial 3 and mediation 4 give 3; success 5, judicial 4 and
        // mediation 3 give -2, which is stored as 0.
        long index = this.caseSuccessTotal - this.caseJudicial - this.caseMediation;
        this.caseSuccessNoSubsequent = index < 0L ? 0L : index;
    }

    /* 参数被忽略，由失败数量减去诉讼数量得出，最小为0 */
    public void setCaseFailNoSubsequent(Long caseFailNoSubsequent) {
        // For example, fail 6 and suit 8 give -2, which is stored as 0.
        long index = this.caseFailTotal - this.caseSuit;
        this.caseFailNoSubsequent = index < 0L ? 0L : index;
    }

    /* 参数被忽略，由成功、失败和其他结案数量求和得出 */
    public void setEndCaseNum(Long endCaseNum) {
        // Not clamped; this uses the values the three counters hold at call time.
        this.endCaseNum = this.caseSuccessTotal + this.caseFailTotal + this.caseOhterClosedTotal;
    }
}
