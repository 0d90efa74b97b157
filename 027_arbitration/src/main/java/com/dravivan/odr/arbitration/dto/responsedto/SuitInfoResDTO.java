/*
 * Holds the details of one suit as returned by getSuitInfoById; it is Serializable so it can
 * travel in the Dubbo result. Lombok generates the accessors, plus equals and hashCode over the
 * fields declared here, and the times are plain strings.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 起诉信息
 * </p>
 */

@EqualsAndHashCode(callSuper = false)
@Data
public class SuitInfoResDTO implements Serializable {

	/**
	 * A fixed serial version lets serialized instances stay readable after recompiling, as long as
	 * the fields remain compatible.
	 */
	private static final long serialVersionUID = 3255792401666166867L;
	/**
	 * ID
	 */
	private Long id;
	/**
	 * 案由名称
	 */
	private String causeName;
	/**
	 * 诉讼请求
	 */
	private String appeal;
	/**
	 * 创建日期
	 */
	private String createTime;
	/**
	 * 法院信息
	 */
	private String courtName;
	/**
	 * 纠纷类型
	 */
	private String disputeType;
	/**
	 * 案件标识
	 */
	private Long lawCaseId;
	/**
	 * 承办人用户ID
	 */
	private Long judgeUserId;
	/**
	 * 承办人名称
	 */
	private String judge;
	/**
	 * 案号
	 */
	private String lawCaseNo;

	/**
	 * 司法确认状态
	 */
	private String judicialConfirmStatus;

	/**
	 * 司法确认状态中文名称
	 */
	private String judicialConfirmStatusZh;

	/**
	 * 申请书编号
	 */
	private String judicialNo;

	/**
	 * 起诉书编号
	 */
	private String suitNo;

	/**
	 * 司法确认时间
	 */
	private String confirmTime;

	/**
	 * 驳回理由
	 */
	private String confirmReason;

}
