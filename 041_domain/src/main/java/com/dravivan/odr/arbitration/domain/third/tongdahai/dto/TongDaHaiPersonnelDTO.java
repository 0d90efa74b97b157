/*
 * Builds one TongDaHai participant entry from a SuitUser. The constructor maps the user's person
 * type to an lx code and their role in the case to an ssdw1 code. It also copies the phone number
 * as the login account and the name.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import com.dravivan.odr.arbitration.common.enums.SuitUserTypeEnums;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import lombok.Data;

import java.io.Serializable;

/**
 * 人员信息
 */
@Data
public class TongDaHaiPersonnelDTO implements Serializable {

	private static final long serialVersionUID = 1756442404913646009L;

	/**
	 * 初始密码；默认密码：888888
	 */
	private String cxmm = "888888";

	/**
	 * 初始账号，取参与人手机号
	 */
	private String cxzh;

	/**
	 * 类别；09_01001-1：自然人
	 *
	 * 09_01001-2：法人
	 *
	 * 09_01001-3：非法人（其他组织）
	 */
	private String lx;

	/**
	 * 名称，取参与人姓名
	 */
	private String mc;

	private String ssdlrbh;

	/**
	 * 申请人：15_020008-1
	 *
	 * 被申请人及第三人：15_020008-2
	 */
	private String ssdw1;

	/**
	 * 序号
	 */
	private String xh;

	/**
	 * 单位信息
	 */
	private TongDaHaiPersonnelDwDTO dw;

	/**
	 * 自然人信息
	 */
	private TongDaHaiPersonnelZrrDTO zrr;

	/**
	 * 组装人员数据
	 * @param suitUser 案件参与人
	 */
	public TongDaHaiPersonnelDTO(SuitUser suitUser) {
		// The mobile phone number doubles as the initial account, and it is paired with the fixed
		// default password held in cxmm.
		this.cxzh = suitUser.getMobilePhone();
		// The check matches enum constants by name, which lets the two enum types be compared. If
		// no branch matches, lx stays null.
		if (UserTypeEnums.NATURAL_PERSON.name().equals(suitUser.getUserType().name())) {
			this.lx = "09_01001-1";
		} else if (UserTypeEnums.JURIDICAL_PERSON.name().equals(suitUser.getUserType().name())) {
			this.lx = "09_01001-2";
		} else if (UserTypeEnums.UNINCORPORATED_ORGANIZATION.name().equals(suitUser.getUserType().name())) {
			this.lx = "09_01001-3";
		}
		this.mc = suitUser.getName();
		// Respondents and third parties both map to "15_020008-2". A role outside these three
		// leaves ssdw1 null.
		if (SuitUserTypeEnums.APPLICANT.name().equals(suitUser.getSuitUserType().name())) {
			this.ssdw1 = "15_020008-1";
		} else if (SuitUserTypeEnums.RESPONDENT.name().equals(suitUser.getSuitUserType().name())) {
			this.ssdw1 = "15_020008-2";
		} else if (SuitUserTypeEnums.THIRD.name().equals(suitUser.getSuitUserType().name())) {
			this.ssdw1 = "15_020008-2";
		}
	}

}
