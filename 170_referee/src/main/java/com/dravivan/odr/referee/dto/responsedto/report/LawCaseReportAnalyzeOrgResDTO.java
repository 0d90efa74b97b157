/*
 * Holds one organization's case report counters as a serializable object. Every Long count starts
 * at 0, and three of its fields are percentage strings. The totals and rates are computed inside
 * their own setters from the other counters, so those setters must run after the source counts are
 * set. If they run earlier, they store results based on zeros or stale counts.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;
import java.text.NumberFormat;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class LawCaseReportAnalyzeOrgResDTO implements Serializable {

	private static final long serialVersionUID = 6500418114453569443L;

    /** 组织ID */
    private Long orgId;

    /** 组织名称 */
    private String orgName;

    /** 调解员组织表 调解员注册量 */
    private Long camRegistration = 0L;

    /** 案件表 案件总数 */
    private Long caseTotal = 0L;

    /** 案件表 调解结案量 */
    private Long caseSuccessTotal = 0L;

    /** 案件表 未调解结案量 */
    private Long caseFailTotal = 0L;

    /** 案件表 转诉讼量 */
    private Long caseSuit = 0L;

    /** 案件表 司法确认量 */
    private Long caseJudicial = 0L;

    /** 案件表 推送信时云量 */
    private Long pushZaltanex = 0L;

    /** 案件表 机构管理超期量 */
    private Long caseOrgAdminOverdue = 0L;

    /** 案件分配表 案件接收表 受理量 */
    private Long caseAcceptance = 0L;

    /** 案件分配表 案件接收表  流转飞速未受理 */
    private Long caseTransferFeisu = 0L;

    /** 案件表 调解管理超期量 */
    private Long caseCamOverdue = 0L;

    /** 案件受理量 受理量+流转飞速未受理+调解管理超期量之和 */
    private Long caseNum = 0L;

    /** 案件超期量 调解管理超期量+机构管理超期量之和 */
    private Long caseOverdue = 0L;

    /** 结案量 调解结案量+未调解结案量+其他原因结案之和 */
    private Long endCaseNum = 0L;

    /** 其他原因结案 案件表 其他原因结案 */
    private Long caseOhterClosedTotal = 0L;

    /** 调解中量 */
    private Long caseOnline = 0L;

    /** 待调解量 */
    private Long caseWaitTotal = 0L;

    /** 立案调解中量 */
    private Long caseStartTotal = 0L;

    /** 调解成功率 */
    private String successRate;

    /** 案件分配表 案件分配表 拒绝飞速流转 */
    private Long caseRefuseFeisu = 0L;

    /** 飞速流转拒绝率 拒绝飞速流转/提供飞速流转 */
    private String caseRefuseFeisuRate;

    /** 案件分配表 案件分配表 提供飞速流转 */
    private Long caseFeisuTransfer = 0L;

    /** 案件分配表 案件分配表 流转量 */
    private Long caseTransfer = 0L;

    /** 分流率 */
    private String shuntRate;
    /** 案件受理分配量总数量 */
    private Long caseTotalHistory = 0L;

	// 以下派生字段的 setter 忽略传入参数，由其他字段计算得出

	public void setCaseOverdue(Long caseOverdue) {
		// Both source fields must be non-null, because the sum unboxes them; for example, 3 plus 2
		// stores 5.
		this.caseOverdue = this.caseCamOverdue + this.caseOrgAdminOverdue;
	}


	public void setCaseNum(Long caseNum) {
		// caseCamOverdue is counted here and also in caseOverdue.
		this.caseNum = this.caseAcceptance + this.caseTransferFeisu+this.caseCamOverdue;
	}

	public void setEndCaseNum(Long caseNum) {
		this.endCaseNum = this.caseSuccessTotal + this.caseFailTotal+this.caseOhterClosedTotal;
	}

	public void setSuccessRate(String successRate) {
		// The denominator is caseTotalHistory, not caseTotal; for example, 3 of 8 gives "37.5%".
		this.successRate = this.getRate(this.caseSuccessTotal,this.caseTotalHistory);
	}

	public void setCaseRefuseFeisuRate(String caseRefuseFeisuRate) {
		// Rejected transfers are divided by offered transfers.
		this.caseRefuseFeisuRate = this.getRate(this.caseRefuseFeisu,this.caseFeisuTransfer);
	}

	public void setShuntRate(String shuntRate) {
		// Both transfer counts are added before dividing; for example, (1 + 2) over 4 gives "75%".
		this.shuntRate = this.getRate(this.caseTransferFeisu + this.caseTransfer,this.caseTotalHistory);
	}

	private String getRate(long caseSuccessTotal, long caseTotal){
        // A zero denominator returns "0%" instead of dividing by zero.
        if(caseTotal==0){
            return "0%";
        }
        // The default-locale format decides the decimal mark and grouping separator.
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后2位
        numberFormat.setMaximumFractionDigits(2);
        // The float cast happens before the division, so the quotient is fractional; for example,
        // 2/3 becomes 66.666664 and is formatted as "66.67".
        String result = numberFormat.format((float) caseSuccessTotal/caseTotal*100);
        return result + "%";
    }
}
