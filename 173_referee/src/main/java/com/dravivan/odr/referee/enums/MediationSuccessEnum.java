/*
 * Lists the outcomes and end reasons of a mediation or evaluation, each with a Chinese display
 * label. convertTOCourtResultCode maps some of them to integer court result codes, and getName
 * returns the label.
 */
package com.dravivan.odr.referee.enums;

public enum MediationSuccessEnum {
	BOTH_CONFIRMEND("双方都确认调解协议"),
	EVALUATION_BOTH_CONFIRMEND("双方都确认评估协议"),
	OTHER("其他"),
	BOTH_CONFIRMEND_FAIL("双方调解协议未达成一致"),//2.调解协议未达成一致
	EVALUATION_BOTH_CONFIRMEND_FAIL("双方评估协议未达成一致"),
	APPLICANT_NOT_MEDIATE("原告要求终结"),
	RESPONDENT_NOT_MEDIATE("被申请人不想调解"),
	RESPONDENT_NOT_DELIVER("被告无法送达"),
	NO_CONTACT_PARTY("联系不到当事人"),
	APPLICANT_NOT_ACCEPT_MEDIATE("申请人不想调解"),
	ONESIDE_REFUSE_MEDIATE("一方当事人不同意调解"),
	EVALUATION_ONESIDE_REFUSE_MEDIATE("一方当事人不同意评估"),
	OVER_TIME("案件超过调解期限"),
	EVALUATION_OVER_TIME("案件超过评估期限"),
	PARTY_REGRET("当事人临时反悔"),
	FEEL_MEAN("身体不适"),
	WORK_RECENTLY("近期工作多"),
	RELEVANT_EXPERIENCE("个人没有相关经验"),
	DISPUTE_NOT_AGENCY("纠纷不适合本机构"),
	BOTH_AGREE("已与对方达成一致"),//3.双方当事人已达成一致意见
	UNWILLING_CASE("不愿再投诉和处理此事"),
	DEALWITH_OTHER_CHANNELS("不想调解，通过其他渠道处理"),
	DEALWITH_OTHER_CHANNELS_EVAL("不想评估，通过其他渠道处理"),
	DEALWITH_LATER("以后再处理"),
	;
	
	
	/**
	 * Set only by the constructor; nothing in the enum changes it afterwards.
	 */
	private String name;


    private MediationSuccessEnum(String name) {
        this.name = name;
    }

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * 调解成功结果 转 法院结果
	 */
	public static Integer convertTOCourtResultCode(MediationSuccessEnum result) {
		// 9 is the fallback for null and for any constant not matched below, so OTHER and
		// OVER_TIME both give 9.
		Integer resultCode = 9;
		if(result == null) {
			return resultCode;
		}
		// Enum equals is identity, and the branches never overlap, so their order does not change
		// the result: BOTH_CONFIRMEND gives 3 and NO_CONTACT_PARTY gives 6.
		if(BOTH_CONFIRMEND.equals(result)) {
			resultCode = 3;
		//2.调解协议未达成一致
		}else if(BOTH_CONFIRMEND_FAIL.equals(result) || ONESIDE_REFUSE_MEDIATE.equals(result)) {
			resultCode = 4;
		//3.视为未调解
		}else if(RESPONDENT_NOT_MEDIATE.equals(result) || APPLICANT_NOT_ACCEPT_MEDIATE.equals(result)) {
			resultCode = 5;
		//4.视为撤诉
		}else if(RESPONDENT_NOT_DELIVER.equals(result) || NO_CONTACT_PARTY.equals(result)) {
			resultCode = 6;
		//5.已与对方达成一致
		}else if(BOTH_AGREE.equals(result)) {
			// The method produces only 3, 4, 5, 6, 8 or 9.
			resultCode = 8;
		//6.未知
		}else {
			// Evaluation variants such as EVALUATION_BOTH_CONFIRMEND and
			// EVALUATION_ONESIDE_REFUSE_MEDIATE are not matched above and land here with 9.
			resultCode = 9;
		}
		return resultCode;
	}
}
