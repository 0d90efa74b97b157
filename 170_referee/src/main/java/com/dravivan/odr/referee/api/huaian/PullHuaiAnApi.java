/*
 * Declares three triggers that take no arguments, for third-party case data, organisations and
 * mediators, each returning a Boolean result.
 */
package com.dravivan.odr.referee.api.huaian;

import com.dravivan.framework.domain.DubboResult;

public interface PullHuaiAnApi {

    /**
     * 补款-第三方案件
     */
    DubboResult<Boolean> thirdCourtDataPush();

    /**
     * 推送组织机构
     */
    DubboResult<Boolean> pushOrganization();

    /**
     * 推送调解员机构
     */
    DubboResult<Boolean> pushMediator();

}
