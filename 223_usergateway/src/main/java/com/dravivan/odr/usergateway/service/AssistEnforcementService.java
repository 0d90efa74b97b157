package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementDTO;
import com.dravivan.odr.user.api.dto.requestdto.AssistEnforcementParamDTO;

/**
 * Every method returns an untyped APIResult, so the payload shape is fixed only by each
 * implementation. sendPage and receivePage take the same parameter DTO, and getPersonList takes
 * the organisation ID as a String.
 */
public interface AssistEnforcementService {

	/**
	 * 新增协助执行事项
	 * @param assistEnforcementDTO
	 * @return
	 */
    APIResult insert(AssistEnforcementDTO assistEnforcementDTO);
	
	/**
	 * 更新协助执行事项
	 * @param assistEnforcementDTO
	 * @return
	 */
    APIResult update(AssistEnforcementDTO assistEnforcementDTO);
	
	/**
	 * 查询协助执行事项详情
	 * @param assistEnforcementDTO
	 * @return
	 */
    APIResult detail(AssistEnforcementDTO assistEnforcementDTO);
	
	/**
	 * 查询发件列表
	 * @param assistEnforcementParamDTO
	 * @return
	 */
    APIResult sendPage(AssistEnforcementParamDTO assistEnforcementParamDTO);
	
	/**
	 * 查询收件列表
	 * @param assistEnforcementParamDTO
	 * @return
	 */
    APIResult receivePage(AssistEnforcementParamDTO assistEnforcementParamDTO);
	
	/**
	 * 删除协助执行事项
	 * @param assistEnforcementDTO
	 * @return
	 */
    APIResult delete(AssistEnforcementDTO assistEnforcementDTO);
	
	/**
	 * 查询同一人员数据
	 * @param orgId
	 * @return
	 */
    APIResult getPersonList(String orgId);
}
