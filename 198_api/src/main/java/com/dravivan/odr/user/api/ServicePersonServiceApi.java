package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqByMobileDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonUpdateRoleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;

import java.util.List;

import javax.validation.Valid;

/**
 * 服务人员
 *
 */
@Valid
public interface ServicePersonServiceApi {

	/**
	 * 添加服务人员信息
	 *
	 * @param servicePersonAddBatchReqDTO
	 * @return
	 */
	DubboResult addServicePerson(AddServicePersonReqDTO servicePersonAddBatchReqDTO);

	/**
	 * 添加服务人员列表
	 *
	 * @param servicePersonAddBatchReqDTO
	 * @return
	 */
	DubboResult addServicePersonList(List<AddServicePersonReqDTO> servicePersonAddBatchReqDTO);

	/**
	 * 查询服务人员信息
	 *
	 * @param searchServicePersonReqDTO
	 * @return
	 */
	DubboResult<SearchServicePersonResDTO> searchServicePerson(SearchServicePersonReqDTO searchServicePersonReqDTO);

	/**
	 * 修改服务人员信息
	 *
	 * @param servicePersonUpdateReqDTO
	 * @return
	 */
	DubboResult updateServicePerson(AddServicePersonReqDTO servicePersonUpdateReqDTO);

	/**
	 * [服务人员相关授权信息]
	 *
	 * @return
	 */
	DubboResult<SerchServicePersonGrantAuthInfoResDTO> serchServicePersonGrantAuthInfo(Long userId);
	
	/**
	 * 查询服务人员信息
	 *
	 * @param searchServicePersonReqByMobileDTO
	 * @return
	 */
	public DubboResult<SearchServicePersonResDTO> searchServicePersonByMobile(
			SearchServicePersonReqByMobileDTO searchServicePersonReqByMobileDTO);
	
	/**
	 * 变更服务角色
	 * 
	 * @param servicePersonUpdateReqDTO
	 * @return
	 */
	public DubboResult updateServicePersonRole(
			@Valid ServicePersonUpdateRoleReqDTO servicePersonUpdateReqDTO);
}
