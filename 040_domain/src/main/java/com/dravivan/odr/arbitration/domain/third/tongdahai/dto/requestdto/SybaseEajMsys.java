/*
 * Holds the fields of one XML element aliased MSYS and fills them from a Suit in its only
 * constructor. Each field maps to an uppercase tag through its XStream alias, Jackson skips id and
 * peajid, and Lombok supplies the accessors. The constructor copies fee, target amount, cause
 * name, cause code and appeal from the suit, and sets every other field to a fixed code, "2" or an
 * empty string.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@XStreamAlias("MSYS")
@Data
@ApiModel(value = "民事一审收案信息", description = "仅AJLXDM=50")
public class SybaseEajMsys {

	@JsonIgnore
	private Integer id;
	
	@JsonIgnore
	private Integer peajid;
	
	/**
	 * 案件来源*
	 */
	@XStreamAlias("AJLY")
	private String ajly;
	
	/**
	 * 收案案由*
	 */
	@XStreamAlias("SAAY")
	private String saay;
	
	/**
	 * 案由描述*
	 */
	@XStreamAlias("AYMS")
	private String ayms;
	
	/**
	 * 标的金额*
	 */
	@XStreamAlias("BDJE")
	private String bdje;
	
	@XStreamAlias("GXYJ")
	private String gxyj;
	
	/**
	 * 案件受理费*
	 */
	@XStreamAlias("AJSLF")
	private String ajslf;
	
	/**
	 * 诉讼请求*
	 */
	@XStreamAlias("SSQQ")
	private String ssqq;
	
	@XStreamAlias("SYCX")
	private String sycx;
	
	@XStreamAlias("DYSJ")
	private String dysj;
	
	/**
	 * 民事案分类
	 */
	@XStreamAlias("MSAJLB")
	private String msajlb;
	
	/**
	 * 申请登记案号*
	 */
	@XStreamAlias("SQDJAH")
	private String sqdjah;
	
	/**
	 * 其他缴费
	 */
	@XStreamAlias("QTJF")
	private String qtjf;
	
	@XStreamAlias("SFSC")
	private String sfsc;
	
	@XStreamAlias("SJUN")
	private String sjun;
	
	/**
	 * 涉外案件
	 */
	@XStreamAlias("SWCN")
	private String swcn;
	
	@XStreamAlias("KXZQH")
	private String kxzqh;
	
	/**
	 * 立案调解*
	 */
	@XStreamAlias("LATJ")
	private String latj;
	
	@XStreamAlias("ZDZX")
	private String zdzx;
	
	@XStreamAlias("SJDTZYCFW")
	private String sjdtzycfw;
	
	/**
	 * Reads the suit only through its getters; id and peajid are never set here and stay null.
	 */
	public SybaseEajMsys(Suit suit) {
		
		this.ajly = "09_03202-1";
		
		// A null fee or target amount becomes "0.00"; otherwise the text is whatever the value's
		// own toString gives.
		if(suit.getSuitFee() != null) {
			this.ajslf = suit.getSuitFee().toString();
		} else {
			this.ajslf = "0.00";
		}
		this.ayms = suit.getCauseName();
		
		if(suit.getTargetAmount() != null) {
			this.bdje = suit.getTargetAmount().toString();
		} else {
			this.bdje = "0.00";
		}
		
		this.dysj = "09_00004-1";
		this.gxyj = "09_03007-1";
		this.kxzqh = "2";
		this.latj = "2";
		this.msajlb = "15_Z00007-1";
		this.qtjf = "2";
		
		// a bracketed cause code keeps the code in a fixed position before its closing characters
		String causeCode = suit.getCauseCode();
		// A null cause code throws NullPointerException at this check.
		if (causeCode.contains("]") && causeCode.contains("[")) {
			// For a 12-character code this keeps indexes 6 to 9 and drops the last two characters;
			// a bracketed code shorter than six characters throws StringIndexOutOfBoundsException.
			this.saay = causeCode.substring(causeCode.length()-6, causeCode.length()-2);
		} else {
			// Otherwise every "AY" in the code is removed, so "AY9001" becomes "9001".
			this.saay = suit.getCauseCode().replace("AY", "");
		}
		this.sfsc = "2";
		this.sjdtzycfw = "2";
		this.sjun = "2";
		this.sqdjah = "";
		this.ssqq = suit.getAppeal();
		this.swcn = "2";
		this.sycx = "09_03201-2";
		this.zdzx = "2";
	}
}
