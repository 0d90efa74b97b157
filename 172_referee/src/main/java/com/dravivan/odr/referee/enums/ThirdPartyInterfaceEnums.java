/*
 * Identifies each third-party interface call by a string code and a Chinese name; getEnumsByCode
 * returns the first constant in declaration order whose code equals the argument, or null when
 * none does. Many constants share the empty code, so a lookup with "" returns
 * PULL_JUDICIAL_CONFIRMATION, the first of them, and the others with that code cannot be reached
 * by code.
 */
package com.dravivan.odr.referee.enums;

public enum ThirdPartyInterfaceEnums {

	/** 引调案件 **/
	PULL_YT_CASE("1", "引调案件"),

	/** 人员数据回调 **/
	PULL_CASE_PERSON_CALL_BACK("6", "人員數據回調"),

	/** 代理人数据回调 **/
	PULL_CASE_PERSON_AGENT_CALL_BACK("10", "代理人數據回調"),

	/** 司法确认书 **/
	PULL_JUDICIAL_CONFIRMATION("", "司法确认书或审批状态反馈"),

	/** 调解书 **/
	PULL_MEDIATION_BOOK("", "调解书或审批状态反馈"),

	/** 撤诉裁定书 **/
	PULL_WITHDRAW_BOOK("", "撤诉裁定书或审批状态反馈"),

	PULL_CLOSE_CASE_BOOK("7", "结案文书反馈"),

	/** 调解结果 **/
	PULL_MEDIATION_RESULT("4", "调解结果反馈(包含审查人、结果、意见)"),

	/** 机构数据同步 **/
	PUSH_ORGANIZATION_SYNC("2", "机构数据同步"),

	PUSH_JUDICIAL_CONFIRMATION_APPLY("", "申请司法确认"),

	/** 申请调解书 **/
	PUSH_MEDIATION_BOOK_APPLY("", "申请调解书"),

	PUSH_WITHDRAW_CASE_APPLY("8", "申请撤回调解"),

	/** 调解终结报告 **/
	PUSH_END_CASE_SYNC("", "推送调解终结报告"),

	/** 当事人数据同步 **/
	PUSH_CASEUSER_SYNC("5", "当事人变更数据同步"),

	/** 代理人数据同步 **/
	PUSH_CASEAGENT_SYNC("9", "代理人变更数据同步"),

	/** 调解结束信息 **/
	PUSH_CASE_SUCCESS_SYNC("3", "调解结束（成功或失败）信息"),

	GD_DOCUMENT_FEED_BACK("98", "共道结果反馈"),

	/** 共道材料反馈 **/
	GD_EVIDENCE_FEED_BACK("97", "共道证据反馈"),

	GD_AUTH_INFO("100", "共道当事人认证信息"),

	/** 法院立案结果同步 **/
	COURT_CASE_RESULT_SYNC("", "法院立案结果同步"),

	/** 拉取案件 **/
	PULL_CASE("", "拉取案件"),

	/** 共调立案 */
	ONLINE_FILING("99", "立案申请"),

	/** 延期申请 **/
	EXTEND_CASE_APPLY("", "延期申请"),

	/** 发送短信 **/
	SEND_SMS("", "发送短信"),

	SAVE_CASE("", "保存案件"),

	UPLOAD_FILE("", "上传文件"),

	DOWNLOAD_FILE("", "下载文件"),

	BIND_FILE("", "关联文件"),

	SYNC_CASE("", "同步案件"),

	GET_CASE_STATUS("", "获取案件状态"),

	OPERATION_CASE("", "操作案件"),

	GET_DICT("", "获取字典"),

	PUSH_CASE_INFO("", "反馈案件结果"),

	GET_AUTH_TOKEN("", "获取接口认证"),

	INNER_TEST_INTERFACE("", "内部测试接口");

	private String code;
	private String name;

	private ThirdPartyInterfaceEnums(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Calls equals on the stored code, and every stored code is a non-null literal, so a null
	 * argument matches nothing and returns null instead of throwing; for example "8" returns
	 * PUSH_WITHDRAW_CASE_APPLY, and "11" returns null.
	 */
	public static ThirdPartyInterfaceEnums getEnumsByCode(String code) {
		ThirdPartyInterfaceEnums[] values = values();
		for (ThirdPartyInterfaceEnums data : values) {
			if (data.getCode().equals(code)) {
				return data;
			}
		}

		return null;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
