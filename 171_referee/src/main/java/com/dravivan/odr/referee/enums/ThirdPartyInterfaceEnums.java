/*
 * Maps interface actions to string codes and descriptions, with a lookup from a code back to its
 * constant.
 */
package com.dravivan.odr.referee.enums;

public enum ThirdPartyInterfaceEnums {

	/**
	 * 第三方调用我们的接口
	 * <p>
	 * 1--引调案件 2--机构数据同步 3--调解结果反馈(包含审查人、结果、意见)
	 * <p>
	 * 4--撤诉裁定书或审批状态反馈 7--结案文书反馈 8--申请撤回调解 9--推送调解终结报告
	 * <p>
	 * 10--当事人变更数据同步 11--第三方推送案件
	 */
	PULL_THIRD_CASE("11", "第三方推送案件"),
	PULL_YT_CASE("1", "引调案件"),
	/**
	 * Four constants share the empty code, so getEnumsByCode can return only the first of them.
	 */
	PULL_JUDICIAL_CONFIRMATION("", "司法确认书或审批状态反馈"),
	PULL_MEDIATION_BOOK("", "调解书或审批状态反馈"),
	PULL_WITHDRAW_BOOK("4", "撤诉裁定书或审批状态反馈"),
	PULL_CLOSE_CASE_BOOK("7", "结案文书反馈"), 
    PULL_MEDIATION_RESULT("3", "调解结果反馈(包含审查人、结果、意见)"),
	PUSH_ORGANIZATION_SYNC("2", "机构数据同步"),
	PUSH_JUDICIAL_CONFIRMATION_APPLY("", "申请司法确认"),
	PUSH_MEDIATION_BOOK_APPLY("", "申请调解书"),
	PUSH_WITHDRAW_CASE_APPLY("8", "申请撤回调解"), 
	PUSH_END_CASE_SYNC("9", "推送调解终结报告"),
	PUSH_CASEUSER_SYNC("10", "当事人变更数据同步"),
    PUSH_CASE_SUCCESS_SYNC("3", "调解结束（成功或失败）信息");

	private String code;// 状态代码

	private String name;// 名称

	/**
	 * Returns the first match in declaration order: "3" yields PULL_MEDIATION_RESULT rather than
	 * PUSH_CASE_SUCCESS_SYNC, "" yields PULL_JUDICIAL_CONFIRMATION, and an unknown or null code
	 * yields null.
	 */
	public static ThirdPartyInterfaceEnums getEnumsByCode(String code) {
		for (ThirdPartyInterfaceEnums data : ThirdPartyInterfaceEnums.values()) {
			if (data.getCode().equals(code)) {
				return data;
			}
		}
		return null;
	}

	private ThirdPartyInterfaceEnums(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

}
