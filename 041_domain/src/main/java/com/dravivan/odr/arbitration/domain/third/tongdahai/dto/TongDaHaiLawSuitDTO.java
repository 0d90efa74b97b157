/*
 * Builds the case-filing payload for TongDaHai from a Suit: the constructor derives the case-type
 * code and stamps today's dates. The party (msts) and file (msys) parts stay null until a setter
 * assigns them.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 
 * <p>Description: 立案Bean</p>
 *
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class TongDaHaiLawSuitDTO implements Serializable {

	
	private static final long serialVersionUID = 7332109060935759694L;

	/**
	 * 案号代码（案号）
	 */
	private String ahdm = "";
	
	/**
	 * 案件类型代码【调解类型】
	 * 
	 * <p>
	 * 字典表：
	 * <ul>
	 * <li>50-民调
	 * <li>67-司法确认
	 * </ul>
	 * 
	 */
	private String ajlxdm;

	/**
	 * 备注
	 */
	private String beiz = "";

	/**
	 * 收案人 （ 可使用中文输入）
	 */
	private String sar = "";

	/**
	 * 收案日期 【格式：YYYYMMDD】
	 */
	private String sarq;

	/**
	 * 实际操作人日期 （ 页面填写 兼容对接系统 【格式：YYYYMMDD】
	 */
	private String sdclrq;
	
	/**
	 * 是否直接立案
	 */
	private String sfzdla;
	
	private String wslabs;
	
	/**
	 * 当事人信息
	 */
	private TongDaHaiLawSuitMstsDTO msts;

	/**
	 * 电子卷宗信息
	 */
	private TongDaHaiLawSuitMsysDTO msys;
	
	public TongDaHaiLawSuitDTO(Suit suit) {
		// The type is matched by enum name, so JUDICIAL gives "67" and every other type gives
		// "50". A null type throws NullPointerException.
		if(SuitTypeEnums.JUDICIAL.name().equals(suit.getType().name())) {
			// 司法确认
			this.ajlxdm = "67";
		}else if(SuitTypeEnums.MEDIATION.name().equals(suit.getType().name())) {
			// 人民调解
			this.ajlxdm = "50";
		}else {
			// 其他案件类型按民调处理
			this.ajlxdm = "50";
		}
		
		// Each field gets its own eight-digit yyyyMMdd string from the current system time.
		this.sarq = Java8DateUtils.formatter(new Date(), "yyyyMMdd");
		this.sdclrq = Java8DateUtils.formatter(new Date(), "yyyyMMdd");
		
		// Always fixed at "2", while wslabs is set to an empty string.
		this.sfzdla = "2";
		this.wslabs = "";
	}

}
