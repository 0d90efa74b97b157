/*
 * Serializable filter holder for case queries by organization, progress, status, dispute type,
 * received date, status time and a chained-query flag.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class MonitorCaseReqDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * 机构id
	 */
	private String orgId;
	/**
	 * 案件进展分类
	 */
	private String caseProgress;
	/**
	 * 案件状态
	 */
	private String caseStatus;
	/**
	 * 纠纷类型
	 */
	private String disputeTypeCode;
	/**
	 * 接收日期
	 */
	private Date dateTime;
	/**
	 * 状态时间
	 */
	private Date caseStatusTime;
	/**
	 * 连贯查询标志
	 */
	private String relationalQuery;
	
}
