/*
 * Runs two statistics statements without the generic entity mapper: a registration count that
 * takes no arguments, and per-type user role counts for the time and date type carried in the
 * request DTO.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.UserRoleCountByTypeReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleCountByTypeResDTO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface LawCaseStatisticsUserMapper {

	/**
	 * 查询注册人数
	 * 
	 * @return
	 */
	public OrganizationCountResDTO getOrganizationCount();

	/**
	 * 根据时间、日期类型统计各类型人数
	 * 
	 * @param userRoleCountByTypeReqDTO
	 * @return
	 */

	UserRoleCountByTypeResDTO getUserRoleCountByType(UserRoleCountByTypeReqDTO userRoleCountByTypeReqDTO);

}
