/*
 * Carries WeChat-pushed case information as a serializable Lombok bean whose fields are all plain
 * Strings with generated accessors, equals, hashCode and toString, and no validation or defaults.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 推送的案件信息-微信
 */
@Data
public class HuayuWechatCaseInfoDTO implements Serializable {

	private static final long serialVersionUID = 2449584944087257640L;

	/**
	 * 立案来源
	 */
	private String laly;

	/**
	 * 执行性质
	 */
	private String zxxz;

	/**
	 * Undocumented field; like the others, it stays null until set.
	 */
	private String sfczhfyw;

	/**
	 * 是否存在财产保全
	 */
	private String sfczccbq;

	/**
	 * 保全内容
	 */
	private String bqnr;

	/**
	 * 起诉日期
	 */
	private String qsrq;

	/**
	 * 保全期限
	 */
	private String bqqx;

	private String bqxxcxqrs;

	/**
	 * 生效时间
	 */
	private String sxsj;

	/**
	 * 承办人
	 */
	private String cbr;

	/**
	 * 生效文书制作单位
	 */
	private String sxwszzdw;

	/**
	 * 制作人
	 */
	private String zzr;
}
