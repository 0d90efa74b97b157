/*
 * Serializable set of case-information strings with no logic of its own; @Data generates
 * accessors, equality and toString, and the implicit no-argument constructor is the only one.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class HuayuWechatCaseInfoDTO implements Serializable {

	private static final long serialVersionUID = 2449584944087257640L;

	private String laly; // 来案来源
	
	private String zxxz; // 执行性质
	
	private String sfczhfyw; // 是否存在恢复义务
	
	private String sfczccbq; //是否存在财产保全申请

	private String bqnr; // 保全内容

	/**
	 * Held as text, so no date format is checked.
	 */
	private String qsrq; // 起始日期

	private String bqqx; // 保全期限

	private String bqxxcxqrs; // 保全信息查询权人数

	private String sxsj;

	private String cbr; // 承办人

	private String sxwszzdw;
	
	private String zzr; // 制作人

}
