/*
 * Serializable holder for five party strings, email and bank among them; @Data generates
 * accessors, equality and toString, and nothing is validated.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class HuayuWechatPartyDTO implements Serializable {

	private static final long serialVersionUID = -844701775021525740L;

	private String wxhm; // 微信号码

	private String hjszd;

	private String skzh;

	private String khyh; // 开户银行

	private String email;

}
