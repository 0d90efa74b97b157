/*
 * Defines five fixed mediation operation codes, each equal to its constant name in lower case.
 */
package com.dravivan.odr.referee.constant;

public class MediationOperationConst {

    /**
     * This combined code is a separate value from the two single codes below.
     */
    public static final String JUDGE_CONFIRM_OR_MEDIATION_APPLY = "judge_confirm_or_mediation_apply";

    public static final String JUDGE_CONFIRM = "judge_confirm";

    public static final String MEDIATION_APPLY = "mediation_apply";

    public static final String MEDIATION_FAILURE = "mediation_failure";

    public static final String WITHDRAW_MANUAL = "withdraw_manual";
}
