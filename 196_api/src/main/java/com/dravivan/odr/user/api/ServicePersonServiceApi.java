package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqByMobileDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonUpdateRoleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;

import javax.validation.Valid;

/**
 * <p>
 * 经办人相关接口
 * </p>
 * 
 */

@Valid
public interface ServicePersonServiceApi {

	/**
	 * 新增经办人
	 * 
	 * @param userInfo
	 * @return
	 */
	DubboResult<Long> addServicePerson(AddServicePersonReqDTO userInfo);

	/**
	 * 单一查询党员
	 * 
	 * @param servicePersonReqDTO
	 * @return
	 */
	DubboResult<SearchServicePersonResDTO> searchServicePerson(SearchServicePersonReqDTO servicePersonReqDTO);

	/**
	 * 党员修改角色
	 * 
	 * @param userInfo
	 * @return
	 */
	DubboResult updateServicePerson(AddServicePersonReqDTO userInfo);

	/**
	 * 查询经办人权限信息
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<SerchServicePersonGrantAuthInfoResDTO> serchServicePersonGrantAuthInfo(Long userId);

	/**
	 * 查询党员通过电话号码
	 * 
	 * @param userInfo
	 * @return
	 */
	DubboResult<SearchServicePersonResDTO> searchServicePersonByMobile(SearchServicePersonReqByMobileDTO userInfo);

	/**
	 * 修改调解员角色
	 *
	 * @param updateRoleReqDTO
	 * @return
	 */
	DubboResult updateServicePersonRole(@Valid ServicePersonUpdateRoleReqDTO updateRoleReqDTO);


}
