/*
 * Integer codes that tell case integration rule types apart: operation, result and term rules.
 */
package com.dravivan.odr.referee.constant;

public class CaseIntegrationRuleTypeConst {

	/** 案件操作规则 */
	public static final int RULE_TYPE_CASE_OPERATION = 0;

	/** 案件结果规则 */
	public static final int RULE_TYPE_CASE_RESULT = 1;

	/** 案件条件规则 */
	public static final int RULE_TYPE_CASE_TERM = 2;

}
