/*
 * Converts a Suit into the flat case record sent to TongDaHai: fees and amounts become strings,
 * the cause code is trimmed, and the remaining flags and category codes are set to constants. All
 * values are filled once in the constructor, after which Lombok's @Data exposes them through
 * getters and setters.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.odr.arbitration.domain.entity.Suit;
import lombok.Data;

import java.io.Serializable;

/**
 * 提交的案件信息DTO
 */
@Data
public class TongDaHaiLawSuitMsysDTO implements Serializable {

	private static final long serialVersionUID = -36090389316424669L;

	/**
	 * 是
	 */
	private static final String YES = "1";
	/**
	 * 否
	 */
	private static final String NO = "2";

	/**
	 * 案件来源，默认 09_03202-1
	 */
	private String ajly = "09_03202-1";

	/**
	 * 案件受理费；单位：元
	 */
	private String ajslf;

	/**
	 * 案由名称
	 */
	private String ayms;

	/**
	 * 标的金额；单位：元
	 */
	private String bdje;

	/**
	 * 固定为 09_00004-1
	 */
	private String dysj;

	/**
	 * 固定为 09_03007-1
	 */
	private String gxyj;

	/**
	 * 是否跨行政区划，固定为否
	 */
	private String kxzqh;

	/**
	 * 是否立案调解，固定为否
	 */
	private String latj;

	/**
	 * 案件类别，固定为 15_Z00007-1
	 */
	private String msajlb;

	/**
	 * 固定为否
	 */
	private String qtjf;

	/**
	 * 案由代码，去掉前缀“AY”
	 */
	private String saay;

	/**
	 * 固定为否
	 */
	private String sfsc;

	/**
	 * 固定为否
	 */
	private String sjdtzycfw;

	/**
	 * 固定为否
	 */
	private String sjun;

	/**
	 * 案件编号
	 */
	private String sqdjah;

	/**
	 * 诉讼请求
	 */
	private String ssqq;

	/**
	 * 固定为否
	 */
	private String swcn;

	/**
	 * 固定为 09_03201-2
	 */
	private String sycx;

	/**
	 * 固定为否
	 */
	private String zdzx;

	/**
	 * 组装案件数据
	 * @param suit 案件
	 */
	public TongDaHaiLawSuitMsysDTO(Suit suit) {
		// A missing fee is sent as "0.00" rather than null; any other value is sent as whatever
		// its toString() produces.
		this.ajslf = null != suit.getSuitFee() ? suit.getSuitFee().toString() : "0.00";
		this.ayms = suit.getCauseName();
		this.bdje = null != suit.getTargetAmount() ? suit.getTargetAmount().toString() : "0.00";
		this.dysj = "09_00004-1";
		this.gxyj = "09_03007-1";
		// NO is "2", so every "fixed as no" flag goes out as the string "2".
		this.kxzqh = NO;
		this.latj = NO;
		this.msajlb = "15_Z00007-1";
		this.qtjf = NO;
		// replace removes every "AY" in the code, not just a leading one, so "AY1234" becomes
		// "1234" and "AYAY12" becomes "12".
		this.saay = suit.getCauseCode().replace("AY", "");
		this.sfsc = NO;
		this.sjdtzycfw = NO;
		this.sjun = NO;
		this.sqdjah = suit.getLawCaseNo();
		this.ssqq = suit.getAppeal();
		this.swcn = NO;
		this.sycx = "09_03201-2";
		this.zdzx = NO;
	}

}
