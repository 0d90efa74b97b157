/*
 * Holds one case record as a flat bean of text fields that XStream maps to and from an XML element
 * named EAJ, with each field bound through its alias to a child element such as AHDM or AH. Every
 * value, dates and amounts included, stays a String, so callers do any parsing or formatting.
 * Lombok generates the accessors, toString, equals and hashCode, a no-argument constructor, and an
 * all-arguments constructor whose parameters follow the field declaration order, so reordering or
 * inserting fields changes that constructor's signature. The generated equals and hashCode compare
 * only the fields declared here, not inherited state. The field ktfs has no alias, so XStream
 * reads and writes it under its own field name.
 */
package com.dravivan.odr.trial.domain.entity;

import com.dravivan.odr.trial.domain.base.BaseObject;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
*
* @ClassName: TdhCaseInfo
* @Description: 案件信息
*
*/
@XStreamAlias("EAJ")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TdhCaseInfo extends BaseObject {

	/**
	 * Pins the Java serialization version, so instances serialized earlier stay readable after
	 * compatible field edits; changing this number makes streams written under the old value fail
	 * to deserialize with an InvalidClassException.
	 */
	private static final long	serialVersionUID	= 3884950742937736482L;

	/** 系统案件唯一标识 */
	@XStreamAlias("AHDM")
	private String				ahdm;
	/** 案号 */
	@XStreamAlias("AH")
	private String				ah;
	/** 法院代码 */
	@XStreamAlias("FYDM")
	private String				fydm;
	/** 法院名称 */
	@XStreamAlias("FYDMMS")
	private String				fydmms;
	/** 附件数 */
	@XStreamAlias("FJM")
	private String				fjm;
	/** 案件名称 */
	@XStreamAlias("AJMC")
	private String				ajmc;
	/** 案件类别 */
	@XStreamAlias("AJLB")
	private String				ajlb;
	/** 调岗 */
	@XStreamAlias("DZ")
	private String				dz;
	/** 案件类型编号 */
	@XStreamAlias("AJLXBS")
	private String				ajlxbs;
	/** 案件类型名称 */
	@XStreamAlias("AJLXMC")
	private String				ajlxmc;
	/** 立案日期 */
	@XStreamAlias("LARQ")
	private String				larq;
	/** 结案日期 */
	@XStreamAlias("JARQ")
	private String				jarq;
	/** 案由描述 */
	@XStreamAlias("AYMS")
	private String				ayms;
	/** 结案方式 */
	@XStreamAlias("JAFS")
	private String				jafs;
	/** 结案方式描述 */
	@XStreamAlias("JAFSMS")
	private String				jafsms;
	/** 承办部门 */
	@XStreamAlias("CBBM1")
	private String				cbbm1;
	/** 承办部门描述 */
	@XStreamAlias("CBBMMS")
	private String				cbbmms;
	/** 承办人 */
	@XStreamAlias("CBR")
	private String				cbr;
	/** 承办人描述 */
	@XStreamAlias("CBRMS")
	private String				cbrms;
	/** 案件状态 */
	@XStreamAlias("ZT")
	private String				zt;
	/** 状态描述 */
	@XStreamAlias("AJZTMS")
	private String				ajztms;
	/** 审判长 */
	@XStreamAlias("SPZ")
	private String				spz;
	/** 审判长描述 */
	@XStreamAlias("SPZMS")
	private String				spzms;
	/** 书记员 */
	@XStreamAlias("SJY")
	private String				sjy;
	/** 书记员 */
	@XStreamAlias("SJYMS")
	private String				sjyms;
	/** 法官助理 */
	@XStreamAlias("FGZL")
	private String				fgzl;
	/** 法官助理 */
	@XStreamAlias("FGZLMS")
	private String				fgzlms;
	/** 合议成员 */
	@XStreamAlias("HYCY")
	private String				hycy;
	/** 保定金额 */
	@XStreamAlias("BDJE")
	private String				bdje;
	/** 随案抄送 */
	@XStreamAlias("SYCX")
	private String				sycx;
	/** 系列案 */
	@XStreamAlias("XLA")
	private String				xla;
	/** 案件来源 */
	@XStreamAlias("AJLY")
	private String				ajly;
	/** 审判程序 */
	@XStreamAlias("SPCX")
	private String				spcx;
	/** 最后更新时间 */
	@XStreamAlias("LASTUPDATE")
	private String				lastUpdate;
	/** 上诉请求 */
	@XStreamAlias("SSQQ")
	private String				ssqq;
	/** 是否有法定事项 */
	@XStreamAlias("FDSX")
	private String				fdsx;
	/** 当事人状态 */
	@XStreamAlias("DSR")
	private String				dsr;
	/** 审判长标识 */
	@XStreamAlias("SPZBS")
	private String				spzbs;
	/** 承办人标识 */
	@XStreamAlias("CBRBS")
	private String				cbrbs;
	/** 书记员标识 */
	@XStreamAlias("SJYBS")
	private String				sjybs;
	/** 法官助理标识 */
	@XStreamAlias("FGZLBS")
	private String				fgzlbs;
	/** 开庭地点 */
	@XStreamAlias("KTDD")
	private String				ktdd;
	/** 开庭日期 */
	@XStreamAlias("KTRQ")
	private String				ktrq;
	/** 开庭时间 */
	@XStreamAlias("KSSJ")
	private String				kssj;
	/** 原审案号 */
	@XStreamAlias("YSAH")
	private String				ysah;
	/** 开庭方式 **/
	private String				ktfs;
	/** 收件接收时间 */
	@XStreamAlias("SXJMRQ")
	private String				sxjmrq;
	/** 收案日期 */
	@XStreamAlias("SARQ")
	private String				sarq;

}
