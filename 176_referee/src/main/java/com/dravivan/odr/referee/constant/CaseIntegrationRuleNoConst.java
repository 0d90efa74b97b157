/*
 * Holds the rule number string that identifies the subject amount integration rule.
 */
package com.dravivan.odr.referee.constant;

public class CaseIntegrationRuleNoConst {

	/** 标的额 */
	public static final String RULE_NO_SUBJECT_AMOUNT = "1013";

}
