/*
 * Holds one organization's report row: case counts by how a case entered mediation and by its
 * outcome, plus percentage strings derived from those counts. The setters for the rates and for
 * caseNoSubsequent ignore their argument and recompute from the counts already on the object. The
 * counts and totals must therefore be set before these setters are called, or the results are
 * computed from the zero defaults. Lombok supplies every other accessor.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;
import java.text.NumberFormat;

import lombok.Data;

/**
 * <p>
 * 进调解案件汇总表
 * </p>
 *
 */
@Data
public class LawCaseReportCaseInfoResDTO implements Serializable {

    private static final long serialVersionUID = 9131950849559907450L;
    /**
     * 组织id
     */
    private Long orgId;
    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 司法行政转介数
     */
    private Long caseTransferFeisu = 0L;
    /**
     * 单位用户创建数
     */
    private Long caseUserCreate = 0L;
    /**
     * 当事人自行上传数
     */
    private Long caseDisputeRegistrarCreate = 0L;
    /**
     * 非诉平台创建数
     */
    private Long caseFeisuCreate = 0L;

    /**
     * 单位用户创建率
     */
    private String caseUserCreateRate;
    /**
     * 案件总数
     */
    private Long caseTotal = 0L;
    /**
     * 案件历史总数
     */
    private Long caseTotalHistory = 0L;

    /**
     * 起诉数
     */
    private Long caseSuit = 0L;
    /**
     * 当事人自行上传率
     */
    private String caseDisputeRegistrarCreateRate;
    /**
     * 非诉平台创建率
     */
    private String caseFeisuCreateRate;

    /**
     * 进诉数
     */
    private Long caseJudicial = 0L;
    /**
     * 起诉率
     */
    private String caseSuitRate;
    /**
     * 进诉率
     */
    private String caseJudicialRate;
    /**
     * 司法转介率
     */
    private String caseTransferFeisuRate;

    /**
     * 其他
     */
    private Long caseNoSubsequent = 0L;
    /**
     * 调解成功
     */
    private Long caseMediation = 0L;

    /**
     * 调解率
     */
    private String caseMediationRate;
    
    //参数不使用，由案件总数减去进诉、起诉、调解成功数得出，最小为0
    public void setCaseNoSubsequent(Long caseSuccessNoSubsequent) {
        // Worked example: total 10, judicial 2, suit 3, mediation 4 gives 1; a negative remainder
        // is clamped to 0.
        long index = caseTotal - caseJudicial - caseSuit - caseMediation;
        this.caseNoSubsequent = index < 0 ? 0L : index;
    }
    
    //以下比例的setter不使用参数，按当前数量与总数计算
    public void setCaseTransferFeisuRate(String caseTransferFeisuRate) {
        // Rates for how a case was created divide by caseTotal.
        this.caseTransferFeisuRate = getRate(caseTransferFeisu, caseTotal);
        
    }
    
    public void setCaseUserCreateRate(String caseUserCreateRate) {
        this.caseUserCreateRate = getRate(caseUserCreate, caseTotal);
        
    }
    
    public void setCaseDisputeRegistrarCreateRate(String caseDisputeRegistrarCreateRate) {
        this.caseDisputeRegistrarCreateRate = getRate(caseDisputeRegistrarCreate, caseTotal);
        
    }
    
    public void setCaseFeisuCreateRate(String caseFeisuCreateRate) {
        this.caseFeisuCreateRate = getRate(caseFeisuCreate, caseTotal);
        
    }
    
    public void setCaseSuitRate(String caseSuitRate) {
        // Outcome rates (suit, judicial, mediation) divide by caseTotalHistory instead of
        // caseTotal.
        this.caseSuitRate = getRate(caseSuit, caseTotalHistory);
        
    }
    
    public void setCaseJudicialRate(String caseJudicialRate) {
        this.caseJudicialRate = getRate(caseJudicial, caseTotalHistory);
        
    }
    
    public void setCaseMediationRate(String caseMediationRate) {
        this.caseMediationRate = getRate(caseMediation, caseTotalHistory);
        
    }

    //计算比例
    private String getRate(long caseSuccessTotal, long caseTotal) {
        // A zero denominator returns "0%" rather than the infinity or NaN that float division by
        // zero would produce.
        if (caseTotal == 0) {
            return "0%";
        }
        // The default-locale formatter keeps at most two decimals, so 1 of 3 becomes "33.33%" and
        // 1 of 2 becomes "50%". Separators follow the JVM locale.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        String result = numberFormat.format((float) caseSuccessTotal / (float) caseTotal
            * 100);
        return result + "%";
    }
}
