/*
 * Carries WeChat-pushed party details, such as contact, bank account and household registration,
 * as a serializable Lombok bean of String fields with generated accessors.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * 推送的当事人信息-微信
 */
@Data
public class HuayuWechatPartyDTO implements Serializable {

	private static final long serialVersionUID = -844701775021525740L;

	/**
	 * 微信号码
	 */
	private String wxhm;

	/**
	 * 户籍所在地
	 */
	private String hjszd;

	/**
	 * 收款账号
	 */
	private String skzh;

	/**
	 * 开户银行
	 */
	private String khyh;

	/**
	 * 邮箱地址
	 */
	private String email;
}
