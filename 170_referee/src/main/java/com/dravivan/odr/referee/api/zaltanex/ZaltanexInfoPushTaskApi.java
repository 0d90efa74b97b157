package com.dravivan.odr.referee.api.zaltanex;

import com.dravivan.framework.domain.DubboResult;

/**
 * @description: 拉取
 */

public interface ZaltanexInfoPushTaskApi {

    /**
     * 补款-第三方案件
     */
    DubboResult<Boolean> thirdCourtDataPush();

    /**
     * 30号定时任务预防接口
     */
    DubboResult<Boolean> thirdCourtDataPushByCondition(String caseNo, String caseSource);

    /**
     * 推送组织机构
     */
    DubboResult<Boolean> pushOrganization();

    /**
     * 推送调解员机构
     */
    DubboResult<Boolean> pushMediator();

    /**
     * 推送未结案案件，包括已分案
     *
     */
    DubboResult<Boolean> thirdCourtDataNotEndPush(String startTime, String endTime);

}
