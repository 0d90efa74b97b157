/*
 * Declares remote jobs that collect mediation organization and mediator data within a begin–end
 * time window passed as strings, plus a sync for digital supervision.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.TestOrgIdsResDTO;

/**
 * getIsTestOrgId exposes the test organization ids left out of collection.
 */
public interface UserInfoCollectApi {

	/**
	 * @desc【指定时间内新增的调解机构信息2.0】
	 **/
	DubboResult<Integer> dealMediationOrgInfo(String beginTime, String endTime);

	/**
	 * @desc【指定时间内新增的调解员信息2.0】
	 **/
	DubboResult<Integer> dealMediatorInfo(String beginTime, String endTime);

	/**
	 * 同步数字监督所需的机构与用户信息
	 */
	DubboResult infoCollectSynchro(String beginTime, String endTime);

	/**
	 * 查看排除的测试机构id
	 */
	DubboResult<TestOrgIdsResDTO> getIsTestOrgId();



}
