/*
 * Declares two deletion calls, one for mediator data and one for organization-department data,
 * both taking the same SyncDelMediatorReqDTO and returning a raw DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.sanjin.SyncDelMediatorReqDTO;

public interface SanjinServiceApi {

	/**
	 * 删除三金的调解员数据
	 * @param syncDelMediatorReqDTO
	 * @return
	 */
	DubboResult syncDelMediator(SyncDelMediatorReqDTO syncDelMediatorReqDTO);

	/**
	 * 删除三金的调解机构部门数据
	 * @param syncDelMediatorReqDTO
	 * @return
	 */
	DubboResult syncDelOrg(SyncDelMediatorReqDTO syncDelMediatorReqDTO);

}
