/*
 * Declares eleven dispute statistics operations, each taking one LocalDate and returning a
 * DubboResult. They cover organisations, apply types, user type and sex, meetings, durations,
 * users, repeat users and addresses, plus total.
 */
package com.dravivan.odr.datatown.api.task;

import com.dravivan.framework.domain.DubboResult;

import java.time.LocalDate;

/**
 * <p>
 *  服务类
 * </p>
 */
public interface DisputesCommonTaskApi {

    DubboResult addOrg(LocalDate date);

    DubboResult addCaseApplyType(LocalDate date);

    DubboResult addCaseOrgApplyType(LocalDate date);

    DubboResult addUserType(LocalDate date);

    DubboResult addUserSex(LocalDate date);

    DubboResult addMeetingType(LocalDate date);

    DubboResult addCaseDuration(LocalDate date);

    DubboResult addUser(LocalDate date);

    DubboResult addUserRepeat(LocalDate date);

    DubboResult addAddress(LocalDate date);

    DubboResult total(LocalDate date);
}
