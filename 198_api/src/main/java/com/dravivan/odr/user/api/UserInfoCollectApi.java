/*
 * Declares collection and sync calls: a code lookup for an organization, three date-range
 * processing calls returning Integer, a sync, a test-organization query and an import.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.GrassrootsInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserInfoCollectSyncReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TestOrgIdsResDTO;

import java.util.List;

public interface UserInfoCollectApi {
	/**
	 * 获取法院编号
	 * 
	 * @param orgId
	 * @return
	 */
	DubboResult<String> getFybh(String orgId);

	/**
	 * Start and end dates are passed as Strings, so their format is set by the implementation.
	 * dealMediatorInfo and dealLoginCountInfo take the same three arguments and return the same
	 * Integer result.
	 */
	DubboResult<Integer> dealMediationOrgInfo(String startDate, String endDate, List<Long> list);

	DubboResult<Integer> dealMediatorInfo(String startDate, String endDate, List<Long> list);

	/**
	 * 数据同步
	 * 
	 * @param userInfoCollectSyncReqDTO
	 * @return
	 */
	DubboResult orgInfoCollectSynchro(UserInfoCollectSyncReqDTO userInfoCollectSyncReqDTO);

	DubboResult<TestOrgIdsResDTO> getIsTestOrgId();

	DubboResult importGrassrootsInfo(GrassrootsInfoReqDTO grassrootsInfoReqDTO);

	DubboResult<Integer> dealLoginCountInfo(String startDate, String endDate, List<Long> list);

}
