package com.dravivan.odr.referee.api.zaltanex;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * @Description: 与浙江心诗云平台对接
 */
public interface ZaltanexInfoPushTaskApi {

	// 1.基础数据推送

    /**
	 * 案件事项13,14,16项信息推送
     *
     * @param startDate
     * @param endDate
     * @return
     */
    DubboResult<Boolean> thirdCourtDataPushByCondition(String startDate, String endDate);

    /**
	 * 推送机构到心诗云(调解组织+调解员)
	 *
	 * @param orgIds
	 * @return
	 */
    DubboResult<Boolean> pushOrganization(List<String> orgIds);

    /**
	 * 推送调解员到心诗云
     *
	 * @param mediatorUserIds
     * @param accessionTime
	 * @return
	 */
    DubboResult<Boolean> pushMediator(List<String> mediatorUserIds, Date accessionTime);

    /**
	 * 下架心诗云(调解组织+调解员)
	 *
	 * @param userId
     * @param userType
	 * @return
	 */
    DubboResult<Boolean> pushDeleteMediator(String userId, String userType);

    /**
	 * 第三方在线调解平台未结案件16项信息推送
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    DubboResult<Boolean> thirdCourtDataNotEndPush(String beginTime, String endTime);

    /**
	 * 重复推送案件，先删除再插入
     *
     * @param caseId
     * @return
     */
	DubboResult<Boolean> disposeRepeatPushCase(String caseId);

    // 2.司约之链基础数据上报

    /**
	 * 司约之链组织上报
     *
     * @param orgId
     * @param busiType
     * @return
     */
	DubboResult<Boolean> syzlOrganReport(String orgId, String busiType);

    /**
	 * 司约之链用户上报
     *
     * @param userId
     * @param busiType
     * @return
     */
	DubboResult<Boolean> syzlUserReport(String userId, String busiType);

    // 3.案件数据

    /**
	 * 司约之链案件信息上报
     *
     * @param caseId
     * @param pushType
     * @param busiType
     * @return
     */
	DubboResult<Boolean> syzlCaseReport(String caseId, String pushType, String busiType);

    /**
	 * 司约之链案件信息删除上报
     *
     * @param caseId
     * @return
     */
	DubboResult<Boolean> syzlCaseDelete(String caseId);

    /**
	 * 司约之链
     *
     * @param organId
     * @param key
     * @return
     */
	APIResult syzlInitConfig(String organId, String key);

    /**
     * 补录司约之链迁移数据
     *
     * @param caseId
     * @param isOrg
     * @param door
     * @return
     */
	APIResult replenishSyzl(String caseId, String isOrg, Boolean door);

}
