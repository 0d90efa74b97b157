/*
 * Holds the counters and rates for a single-case statistics report, with every Long counter
 * starting at zero so that sums never meet a null. The no-argument setters work out derived totals
 * and percentages from fields that are already filled. Call order matters because each method
 * reads whatever the fields hold at that moment. The order is setAcceptCreate, then setCaseNum and
 * setEndCaseNum, then setEndCaseRate and setSuccessRate. If a rate is computed before its totals,
 * it sees zero totals and returns "0%".
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;
import java.text.NumberFormat;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

/**
 * 和安大屏单案件统计报表实体
 */
@Data
public class LawCaseBordereauxResDTO implements Serializable {

	private static final long serialVersionUID = 9131950849559907450L;
	/**
	 * 线上申请案件总数
	 */
	private Long caseOnline = 0L;

	/**
	 * 网上申请案件总数（风险数据）
	 */
	private Long caseTotal = 0L;

	/**
	 * 调解成功案件总数
	 */
	private Long caseSuccessTotal = 0L;

	/**
	 * 调解成功率
	 */
	private String successRate;

	/**
	 * 立案超期件数
	 */
	private Long caseOrgAdminOverdue = 0L;

	/**
	 * 调解超期件数
	 */
	private Long caseCamOverdue = 0L;

	/**
	 * 线上调解率
	 */
	private Long camOnline = 0L;

	/**
	 * 到校调解
	 */
	private Long caseDaojiao = 0L;

	/**
	 * 和安信访
	 */
	private Long caseHuaian = 0L;

	/**
	 * 用户申请
	 */
	private Long caseUserCreate = 0L;

	/**
	 * 派单申请件数
	 */
	private Long caseDisputeRegistrarCreate = 0L;

	/**
	 * 回流申请件数
	 */
	private Long caseFeisuCreate = 0L;

	/**
	 * 铜冠申请件数
	 */
	private Long caseTdhCreate = 0L;

	/**
	 * 线上受理案件总数
	 */
	private Long caseAcceptance = 0L;
	/**
	 * 转飞诉数据
	 */
	private Long caseTransferFeisu = 0L;
	/**
	 * 调解不成功数据
	 */
	private Long caseFailTotal = 0L;

	/**
	 * 拒绝受理
	 */
	private Long caseRefuseAcceptance = 0L;

	/**
	 * 非正常状态（撤回、退案、驳回）总数
	 */
	private Long caseOhterClosedTotal = 0L;

	/**
	 * 待受理总数
	 */
	private Long caseWaitTotal = 0L;

	/**
	 * 待调解及调解中总数
	 */
	private Long caseStartTotal = 0L;

	/**
	 * 转普通诉讼(总数)
	 */
	private Long caseTransfer = 0L;

	//-- 另外的
	/**
	 * 案件总数 各业务平台受理数之和
	 */
	private Long caseNum = 0L;

	/**
	 * 结案案件总数 调解成功+调解不成功+非正常状态
	 */
	private Long endCaseNum = 0L;

	/**
	 * 待受理和调解总和 待受理和调解中
	 */
	private Long waitAndStartCaseNum = 0L;

	/**
	 * 转飞诉和普通诉讼转诉 转飞诉+普通诉讼
	 */
	private Long caseTransferFeiSuAndCourt = 0L;

	/**
	 * 推送喜诗云
	 */
	private Long pushZaltanex = 0L;

	/**
	 * 诉前纠纷  诉前调解 诉前非诉 诉讼调解
	 */
	private Long caseSuit = 0L;

	/**
	 * 司法确认
	 */
	private Long caseJudicial = 0L;

	/**
	 * 诉中调解
	 */
	private Long caseMediation = 0L;

	//-- 人员统计
	/**
	 * 针对调解员  数据时注册的数据
	 */
	private Long camRegistration = 0L;

	/**
	 * 针对调解员  对下特邀
	 */
	private Long camTeyao = 0L;

	/**
	 * 个人数据
	 * 针对组织数据
	 */
	private Long orgOnline = 0L;

	/**
	 * 针对组织数据
	 */
	private Long orgTeyao = 0L;

	/**
	 * 结案率
	 */
	private String endCaseRate;

	/**
	 * 立案历史数据
	 */
	private String caseFirstAcceptance;

	/**
	 * 立案增加的旧存的数据
	 */
	private String caseJiucun;

	//-- 立案统计（每个业务平台的申请数目）
	/**
	 * 普通申请 用户申请
	 */
	private Long caseCommonAcceptance = 0L;

	/**
	 * 派单申请 律所和仲裁机构申请 需要派单
	 */
	private Long caseDisputeRegistrarAcceptance = 0L;

	/**
	 * 回流申请
	 */
	private Long caseFeisuAcceptance = 0L;

	/**
	 * 铜冠调解
	 */
	private Long caseTdhAcceptance = 0L;

	/**
	 * 和安信访
	 */
	private Long caseHuaianAcceptance = 0L;

	/**
	 * 组织数量
	 */
	private Long orgNum = 0L;

	/**
	 * 总数据
	 */
	private Long caseTotalHistory = 0L;

	/**
	 * Sums the five per-platform acceptance counts, which are normally filled by setAcceptCreate,
	 * so that method should run first.
	 */
	public void setCaseNum(){
		this.caseNum = caseCommonAcceptance + caseDisputeRegistrarAcceptance +caseFeisuAcceptance
				+caseTdhAcceptance +caseHuaianAcceptance;
	}

	/**
	 * Closed cases are successes plus failures plus abnormally closed cases; setSuccessRate and
	 * setEndCaseRate both divide by this total.
	 */
	public void setEndCaseNum(){
		this.endCaseNum = caseSuccessTotal + caseFailTotal + caseOhterClosedTotal;
	}

	/**
	 * Adds the cases awaiting acceptance to those awaiting or in mediation.
	 */
	public void setWaitAndStartCaseNum(){
		this.waitAndStartCaseNum = caseWaitTotal + caseStartTotal;
	}

	/**
	 * Adds the cases transferred to ordinary litigation to those transferred to the other channel.
	 */
	public void setCaseTransferFeiSuAndCourt(){
		this.caseTransferFeiSuAndCourt = caseTransfer + caseTransferFeisu;
	}

	public void setSuccessRate(){
		// With no closed cases the division is skipped, and the rate is stored as "0%" instead of
		// a float NaN or infinity.
		if(this.endCaseNum == 0){
			this.successRate = "0" + "%";
		}else{
			//设置对象浮点数 NumberFormat
			NumberFormat numberFormat = NumberFormat.getInstance();
			//设置最大的小数位数
			numberFormat.setMaximumFractionDigits(2);
			// Float division scaled to a percentage with at most two decimals; for example, 3
			// successes out of 7 closed gives 42.857… formatted as "42.86".
			String result = numberFormat.format((float) this.caseSuccessTotal / (float)this.endCaseNum*100);
			// The formatted value is parsed back and capped at "100" in case the counts would give
			// more than a hundred percent.
			if(Float.valueOf(result) > 100 ){
				result = "100";
			}
			this.successRate = result + "%";
		}
	}

	public void setEndCaseRate(){
		// A zero total case count yields "0%" instead of dividing by zero.
		if(this.caseNum==0){
			this.endCaseRate = "0"+"%";
		}else{
			NumberFormat numberFormat = NumberFormat.getInstance();
			//设置最大的小数位数
			numberFormat.setMaximumFractionDigits(2);
			// Closed cases as a share of caseNum; for example, 5 closed out of 8 gives 62.5,
			// stored as "62.5%".
			String result = numberFormat.format((float) this.endCaseNum / (float) this.caseNum * 100);
			if(Float.valueOf(result) > 100 ){
				result = "100";
			}
			this.endCaseRate = result + "%";
		}
	}

	// 解析历史的数据格式    普通申请,派单申请,回流申请,铜冠调解,和安信访
	public void setAcceptCreate() {
		// Blank inputs become a zero list, so the parsing below still produces zero counts.
		if (StringUtils.isBlank(this.caseJiucun)) {
			this.caseJiucun = "0,0,0,0,0,0";
		}
		if (StringUtils.isBlank(this.caseFirstAcceptance)) {
			this.caseFirstAcceptance = "0,0,0,0,0,0";
		}
		// Only the first five comma-separated entries are read, in the order listed above; a
		// non-numeric entry throws NumberFormatException, and fewer than five entries throws an
		// index exception.
		String[] jiucunCounts = this.caseJiucun.split(",");
		String[] firstAcceptanceCounts = this.caseFirstAcceptance.split(",");
		// Each platform count is the sum of the entries at the same position; for example,
		// "1,2,3,4,5" and "10,0,0,0,0" give 11 common applications.
		this.caseCommonAcceptance = Long.parseLong(firstAcceptanceCounts[0]) + Long.parseLong(jiucunCounts[0]);
		this.caseDisputeRegistrarAcceptance = Long.parseLong(firstAcceptanceCounts[1]) + Long.parseLong(jiucunCounts[1]);
		this.caseFeisuAcceptance = Long.parseLong(firstAcceptanceCounts[2]) + Long.parseLong(jiucunCounts[2]);
		this.caseTdhAcceptance = Long.parseLong(firstAcceptanceCounts[3]) + Long.parseLong(jiucunCounts[3]);
		this.caseHuaianAcceptance = Long.parseLong(firstAcceptanceCounts[4]) + Long.parseLong(jiucunCounts[4]);
	}
}
