/*
 * Holds one administrative penalty record as a serializable value object whose accessors, equals,
 * hashCode and toString are generated by Lombok @Data. Lombok also adds an empty constructor and
 * one taking every field in declaration order, so reordering fields changes that constructor's
 * parameters. Apart from the Long id, every field is a String, including the date and the amount
 * in ten-thousand yuan, so no parsing or format checking happens here.
 */
package com.dravivan.odr.scavenger.api.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 自动抓取工具DTO
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AdministrativePunishListResponseDTO implements Serializable {
	/**
	 * Java serialization compares this value on reading, so changing it makes previously
	 * serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 主键ID
	 */
	private Long id;

	/**
	 * 案件名称
	 */
	private String caseName;

	/**
	 * 被处罚对象名称
	 */
	private String punishObjectName;

	/**
	 * 行政处罚结果
	 */
	private String punishResult;

	/**
	 * 行政处罚决定书文号
	 */
	private String docNo;

	/**
	 * 处罚依据
	 */
	private String punishBasis;

	/**
	 * 处罚类别
	 */
	private String punishCategory;

	/**
	 * 作出行政处罚决定的日期
	 */
	private String penaltyDate;

	/**
	 * 处罚事由
	 */
	private String punishCause;

	/**
	 * 处罚机关
	 */
	private String punishAuthority;

	/**
	 * 违法行为类型
	 */
	private String violationType;

	/**
	 * 主要违法事实
	 */
	private String reasons;

	/**
	 * 违法所得
	 */
	private String income;

	/**
	 * 污染源类型
	 */
	private String pollutionSourceType;

	/**
	 * 被处罚对象类型
	 */
	private String punishObjectType;

	/**
	 * 被处罚对象类别（其他自定义）
	 */
	private String punishOtherDescription;

	/**
	 * 罚款金额（万元）
	 */
	private String punishAmount;

	/**
	 * 区域名称
	 */
	private String areaName;

	/**
	 * 是否公示
	 */
	private String isOpen;

	/**
	 * 行政处罚决定机关的统一社会信用社会代码
	 */
	private String punishOfficeCreditCode;

	/**
	 * 企业/事业单位：社会统一信用代码，个体工商户：统一社会信用代码或者营业执照注册号，社会组织：社会统一信用代码，
	 */
	private String unifiedCreditCode;

	/**
	 * 代表人姓名
	 */
	private String representPunishName;

	/**
	 * 法定代表人（负责人）身份证号
	 */
	private String representPunishNo;
}
