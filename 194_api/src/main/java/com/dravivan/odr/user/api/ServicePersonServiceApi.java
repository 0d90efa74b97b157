/*
 * Declares reads and writes for service persons. It covers search by request or by mobile number,
 * updates of person details and roles, the domains and specialties granted to a mediator, and a
 * paged search by account name and role type. searchServicePerson and searchServicePersonByMobile
 * return the same SearchServicePersonResDTO, so callers can handle both results alike.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqByMobileDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonUpdateRoleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;

import javax.validation.Valid;

@Valid
public interface ServicePersonServiceApi {

	/**
	 * 查询服务人员信息
	 *
	 * @param searchServicePersonReqDTO
	 * @return
	 */
	DubboResult<SearchServicePersonResDTO> searchServicePerson(
			SearchServicePersonReqDTO searchServicePersonReqDTO);

	/**
	 * 修改用户/服务人员信息
	 *
	 * @param addServicePersonReqDTO
	 * @return
	 */
	DubboResult updateServicePerson(AddServicePersonReqDTO addServicePersonReqDTO);


	/*
	* 查询服务人员所在的领域和专长
	*
	* **/
	DubboResult<SerchServicePersonGrantAuthInfoResDTO> serchServicePersonGrantAuthInfo(
			Long mediatorId);
	/**
	 * Returns the same result as searchServicePerson, reached with a mobile-number request
	 * instead.
	 */
	DubboResult<SearchServicePersonResDTO> searchServicePersonByMobile(
			SearchServicePersonReqByMobileDTO searchServicePersonReqByMobileDTO);
	/**
	 * 更新服务人员角色
	 *
	 * @param servicePersonUpdateRoleReqDTO
	 * @return
	 */
	DubboResult updateServicePersonRole(@Valid ServicePersonUpdateRoleReqDTO servicePersonUpdateRoleReqDTO);

	/**
	 * 根据账号的名称和类型查询用户信息
	 * @param name
	 * @param roleType
	 * @return
	 */
	DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonByUserNameAndRoleType(String name,RoleTypeEnum roleType);
}
