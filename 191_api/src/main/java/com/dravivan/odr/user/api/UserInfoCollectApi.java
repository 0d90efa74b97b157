/*
 * Declares Dubbo-facing operations for collecting and synchronising organisation, mediator,
 * login-count and grassroots data; most take a start and end time as strings, and every result
 * comes back wrapped in DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.TestOrgIdsResDTO;

import java.util.List;

import com.dravivan.odr.user.api.dto.requestdto.UserInfoCollectSyncReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.GrassrootsInfoReqDTO;
/**
 * 数据收集定时任务
 */
public interface UserInfoCollectApi {
	 
	/**
	 * A two-argument overload near the end has no ID list, so callers reach this one only by
	 * passing a List.
	 */
	DubboResult<Integer> dealMediationOrgInfo(String startTime,String endTime,List<Long> tmpOrgIds);
	/**
	 * Overloaded like dealMediationOrgInfo above.
	 */
	DubboResult<Integer> dealMediatorInfo(String startTime,String endTime,List<Long> tmpMediatorIds);
	DubboResult infoCollectSynchro(String startTime,String endTime);
	DubboResult<TestOrgIdsResDTO> getIsTestOrgId();

	/**
	 * 数据同步
	 *
	 * @param userInfoCollectSyncReqDTO
	 * @return
	 */
	DubboResult orgInfoCollectSynchro(UserInfoCollectSyncReqDTO userInfoCollectSyncReqDTO);

	/**
	 * The result is a raw DubboResult with no typed payload.
	 */
	DubboResult importGrassrootsInfo(GrassrootsInfoReqDTO grassrootsInfoReqDTO);

	DubboResult<Integer> dealLoginCountInfo(String startDate, String endDate, List<Long> list);

	/**
	 * @desc【指定时间内新增的调解员信息2.0】
	 **/
	DubboResult<Integer> dealMediatorInfo(String beginTime, String endTime);

	/**
	 * @desc【指定时间内新增的调解机构信息2.0】
	 **/
	DubboResult<Integer> dealMediationOrgInfo(String beginTime, String endTime);
}
