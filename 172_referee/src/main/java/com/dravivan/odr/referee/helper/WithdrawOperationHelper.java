/*
 * Decides whether a withdrawal is allowed from the person type, the case's full status code and
 * whether the case belongs to the mediator. A role rule first grants permission, then two status
 * rules can revoke it, so the revocations win whatever the role.
 */
package com.dravivan.odr.referee.helper;

import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * description: WithdrawOperationHelper
 */
public class WithdrawOperationHelper {
    private static final Logger log = LoggerFactory.getLogger(WithdrawOperationHelper.class);

    /**
     * Any person type other than COMMON or STAFF yields false, and a null status code throws. The
     * prefix checks are case-sensitive. Example: a COMMON person on a code beginning
     * SUCCESS_MEDIATION_APPLY first gets true from the SUCCESS prefix, then false from the
     * follow-up check.
     */
    public static boolean setIsAllowWithdrawal(String personType, String lawCaseStatusFullCode, boolean isCaseBelongToMediator) {

        boolean isAllowWithdrawal = false;

        boolean matchSuccessPrefix = lawCaseStatusFullCode.startsWith("SUCCESS");
        //成功两个枚举值作特殊判断
        boolean matchSuccessFollowUpPrefix = lawCaseStatusFullCode.startsWith("SUCCESS_JUDICIAL_CONFIRM")
                || lawCaseStatusFullCode.startsWith("SUCCESS_MEDIATION_APPLY");


        if (PersonTypeEnum.COMMON.name().equals(personType)) {

            boolean matchStartPrefix = lawCaseStatusFullCode.startsWith(CaseProgressEnum.START.name());
            boolean matchWaitPrefix = lawCaseStatusFullCode.startsWith(CaseProgressEnum.WAIT.name());
            boolean matchApplyPrefix = lawCaseStatusFullCode.startsWith(CaseProgressEnum.APPLY.name());

            log.info("======== 当事人发起撤诉，matchSuccessPrefix:{}, " +
                            "matchStartPrefix:{}，matchWaitPrefix:{}, " +
                            "matchApplyPrefix:{} ========= "
                    ,
                    matchSuccessPrefix,
                    matchStartPrefix,
                    matchWaitPrefix,
                    matchApplyPrefix);

            if (matchStartPrefix || matchWaitPrefix || matchSuccessPrefix || matchApplyPrefix) {
                log.info("======== 当事人发起撤诉 ========= ");
                isAllowWithdrawal = true;
            }

        }

        //调解员场景判断
        if (PersonTypeEnum.STAFF.name().equals(personType)) {

            // A STAFF person needs both a SUCCESS-prefixed status and a case belonging to the
            // mediator.
            if (isCaseBelongToMediator && matchSuccessPrefix) {
                log.info("======== 调解员发起撤诉 ========= ");
                isAllowWithdrawal = true;
            }
        }

        //已进入司法确认或申请调解的不能撤诉
        if (matchSuccessFollowUpPrefix) {
            isAllowWithdrawal = false;
        }

        //SUCCESS_WITHDRAW_RELATED_TO_GD 状态不能撤诉
        if (CaseStatusEnum.SUCCESS_WITHDRAW_RELATED_TO_GD.name().equalsIgnoreCase(lawCaseStatusFullCode)) {
            // Unlike the prefix checks, this one compares the whole code and ignores case.
            isAllowWithdrawal = false;
        }

        return isAllowWithdrawal;

    }

}
