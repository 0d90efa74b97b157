/*
 * Holds one person record as 27 string fields with no validation or conversion, so codes and dates
 * stay as raw text; objects are built either empty and filled through setters or all at once
 * through the full constructor.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * instances are equal only when all 27 values match.
 */
@Data
public class ThirdMediationPerDTO implements Serializable {

	/**
	 * A fixed value keeps serialized instances readable after recompiling; changing it rejects
	 * older serialized forms.
	 */
	private static final long serialVersionUID = -6040113948024453741L;
	
	//人员编码
	private String rybm;
	//姓名
	private String xm;
	//性别代码
	private String xbdm;
	//性别名称
	private String xbmc;
	//公民身份号码
	private String gmsfhm;
	//出生日期
	private String csrq;
	//民族代码
	private String mzdm;
	//民族名称
	private String mzmc;
	//政治面貌代码
	private String zzmmdm;
	//政治面貌名称
	private String zzmmmc;
	//照片
	private String zp;
	//学历代码
	private String xldm;
	//学历名称
	private String xlmc;
	//所属机关编码
	private String ssjgbm;
	//所属机关名称
	private String ssjgmc;
	//调解员类型代码
	private String tjylxdm;
	//调解员类型名称
	private String tjylxmc;
	//联系电话
	private String lxdh;
	//手机号码
	private String sjhm;
	//电子邮箱
	private String dzyx;
	//通讯地址
	private String txdz;
	//所属团委会
	private String sstwh;
	//执业证情况
	private String zjzqk;
	//CAID
	private String caid;
	//个人签名章
	private String grqmz;
	//是否有效
	private String sfyx;
	//最后维护时间
	private String zhwhsj;

	/**
	 * Leaves every field null; it must be written out because declaring the other constructor
	 * removes the implicit no-argument one.
	 */
	public ThirdMediationPerDTO() {
		super();
	}
	
	/**
	 * All 27 parameters are strings in field declaration order, so swapping two arguments still
	 * compiles.
	 */
	public ThirdMediationPerDTO(String rybm, String xm, String xbdm, String xbmc, String gmsfhm, String csrq,
			String mzdm, String mzmc, String zzmmdm, String zzmmmc, String zp, String xldm, String xlmc,
			String ssjgbm, String ssjgmc, String tjylxdm, String tjylxmc, String lxdh, String sjhm, String dzyx,
			String txdz, String sstwh, String zjzqk, String caid, String grqmz, String sfyx, String zhwhsj) {
		super();
		this.rybm = rybm;
		this.xm = xm;
		this.xbdm = xbdm;
		this.xbmc = xbmc;
		this.gmsfhm = gmsfhm;
		this.csrq = csrq;
		this.mzdm = mzdm;
		this.mzmc = mzmc;
		this.zzmmdm = zzmmdm;
		this.zzmmmc = zzmmmc;
		this.zp = zp;
		this.xldm = xldm;
		this.xlmc = xlmc;
		this.ssjgbm = ssjgbm;
		this.ssjgmc = ssjgmc;
		this.tjylxdm = tjylxdm;
		this.tjylxmc = tjylxmc;
		this.lxdh = lxdh;
		this.sjhm = sjhm;
		this.dzyx = dzyx;
		this.txdz = txdz;
		this.sstwh = sstwh;
		this.zjzqk = zjzqk;
		this.caid = caid;
		this.grqmz = grqmz;
		this.sfyx = sfyx;
		this.zhwhsj = zhwhsj;
	}
	
	
}
