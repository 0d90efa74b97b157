/*
 * Lists the kinds of documents that can be attached to a case dossier. Each constant carries a
 * fixed Chinese display name and can also return a localized name looked up through the message
 * utility.
 */
package com.dravivan.odr.mastiff.common.enums;

import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;

/**
 * @Description : 案件附件类型
 */
public enum DossierAttachmentTypeEnum {

	/**
	 * 附件类型状态：<br>
	 * MEDIATION_REFUSE_NOTICE: 不予受理告知书 <br>
	 * MEDIATION_FINAL_NOTICE : 人民调解终止告知书<br>
	 * P_MEDIATION_APPLY_BOOK : 人民调解申请书<br>
	 * P_MEDIATION_PARTY_NOTICE :  人民调解当事人权利义务告知书
	 */
	MEDIATION_REFUSE_NOTICE("不予受理告知书"),
	MEDIATION_FINAL_NOTICE("人民调解终止告知书"),
	P_MEDIATION_APPLY_BOOK("人民调解申请书"),
	P_MEDIATION_PARTY_NOTICE("人民调解当事人权利义务告知书"),
	LAW_TERMINATED_PROGRESS("正常终结案件调解进度"),
	LAW_CASE_DOSSIER_COVER("卷宗封面"),
	LAW_CASE_DOSSIER_CATALOG("卷宗目录"),
	MEDIATION_APPLY_BOOK("调解申请书"),
	PARTY_DROIT_NOTIFY_BOOK("当事人权利义务告知书"),
	PARTY_IDENTIFICATION_PAPER("身份证明"),
	AUTHORIZE_PROXY("授权委托书"),
	MEDIATION_EVIDENCE_MATERIAL("调解证据材料"),
	INQUIRE_RECORD("调查笔录"),
	MEDIATION_RECORD("调解笔录"),
	MEDIATION_BOOK("调解协议书"),
	MEDIATION_AGREEMENT_PERFORM_PROVE("调解协议书履行凭证"),
	MEDIATION_VIST_RECORD("调解回访记录"),
	JUDICIAL_CONFIRM_APPLY_BOOK("司法确认申请书"),
	COMMITMENT_BOOK("承诺书"),
	NO_DISSENT_MEDIATION_SCHEME("无异议调解方案"),
	UNDISPUTED_FACT("无争议事实"),
	DISSENT_RECORD("异议书"),
	OTHER("其他"),
	EVIDENCE_INVENTORY("证据清单"),
	PETITION_AGENT_AUTHORIZE_PROXY("信访授权委托书"),//信访授权委托书
	/**一般代理人授权委托书 */
	GENERAL_AGENT_AUTHORIZE_PROXY("一般代理人授权委托书"),
	/**特权代理人授权委托书*/
	PRIVILEGED_AGENT_AUTHORIZE_PROXY("特权代理人授权委托书"),
	SETTLE_CASE_TABLE("结案表"),
	LAW_CASE_DOSSIER_BACKCOVER("卷宗封底");


	/**
	 * Fixed display name set by the constructor; getLocaleName does not read it.
	 */
	private String name;
	DossierAttachmentTypeEnum(String name) {
		this.name=name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Builds the message key from the constant's name() rather than its display name, e.g. OTHER
	 * looks up mastiff.DossierAttachmentTypeEnum.OTHER, so renaming a constant needs a matching
	 * message entry.
	 */
	public String getLocaleName() {
		return MastiffMsgUtils.get("mastiff.DossierAttachmentTypeEnum." + this.name());
	}

}
