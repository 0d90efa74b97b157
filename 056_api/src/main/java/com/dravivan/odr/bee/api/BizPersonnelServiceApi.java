/*
 * Declares a Spring Cloud OpenFeign client for the remote service registered as zhongzheng-bee.
 * Callers use it to look up the user ids of subsidy personnel and to bulk-insert subsidy personnel
 * records, each with a POST request. Spring builds the implementation at runtime, and each reply
 * comes wrapped in DubboResult.
 */
package com.dravivan.odr.bee.api;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.bee.api.dto.requestdto.GetSubsidyUserIdRequestDTO;
import com.dravivan.odr.bee.api.dto.requestdto.InsertSubsidyUserListRequestDTO;
import com.dravivan.odr.bee.api.dto.responsedto.GetSubsidyUserIdResponseDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The path prefixes every mapping, so calls reach /bizPersonnelServiceApi/getSubsidyUserId and
 * /bizPersonnelServiceApi/insertSubsidyUserList. contextId keeps this client apart from other
 * clients that share the same service name.
 */
@FeignClient(name = "zhongzheng-bee", path = "/bizPersonnelServiceApi", configuration = {FeignConfig.class}, contextId = "BizPersonnelServiceApi")
public interface BizPersonnelServiceApi {

	/**
	 * 获取补贴人员的用户id
	 */
	@RequestMapping(value = "/getSubsidyUserId", method = RequestMethod.POST)
	DubboResult<ArrayList<GetSubsidyUserIdResponseDTO>> getSubsidyUserId(@RequestBody GetSubsidyUserIdRequestDTO param);

	/**
	 * 批量插入补贴人员
	 */
	@RequestMapping(value = "/insertSubsidyUserList", method = RequestMethod.POST)
	DubboResult<Integer> insertSubsidyUserList(@RequestBody List<InsertSubsidyUserListRequestDTO> list);

}
