/*
 * Declares an OpenFeign client on the zhongzheng-bee service that fetches the ids of cases the
 * server selects for loss accounting. It posts with no request body.
 */
package com.dravivan.odr.bee.api;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.framework.domain.DubboResult;

import java.util.ArrayList;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Calls go to /lossAccountingServiceApi/getLossAccountingCaseIds.
 */
@FeignClient(name = "zhongzheng-bee", path = "/lossAccountingServiceApi", configuration = {FeignConfig.class}, contextId = "LossAccountingServiceApi")
public interface LossAccountingServiceApi {

	/**
	 * 获取符合条件的案件id列表
	 */
	@RequestMapping(value = "/getLossAccountingCaseIds", method = RequestMethod.POST)
	DubboResult<ArrayList<Long>> getLossAccountingCaseIds();

}
