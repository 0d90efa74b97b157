/*
 * Returns organization and mediator counts and a resource count list, each read from a mapper and
 * wrapped in a successful DubboResult.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.DataStatisticsHszyApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.DateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CountDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgAndMediatorResDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DataStatisticsHszyApiImpl implements DataStatisticsHszyApi {

	private static final Logger log = LoggerFactory.getLogger(DataStatisticsHszyApiImpl.class);

	@Resource
	private OrganizationMapper organizationMapper;
	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;

	@Override
	public DubboResult<OrgAndMediatorResDTO> orgAndMediator(DateReqDTO reqDTO) {
		log.info("orgAndMediator -> reqDTO: {}", reqDTO);
		// Only the organization count is filtered by the request's dates. The mediator count
		// passes null as its first argument along with the MEDIATOR role name, so reqDTO does not
		// affect it.
		int organizationNumber = this.organizationMapper.getAllOrganizationByDateCount(reqDTO);
		int mediatorNumber = this.userRoleRelationMapper.getServicePersonNumber(null,RoleTypeEnum.MEDIATOR.name());
		return DubboResultBuilder.success(new OrgAndMediatorResDTO(organizationNumber, mediatorNumber));
	}

	@Override
	public DubboResult<ArrayList<CountDTO>> queryResource() {
		// The mapper's list is returned as is, with no filtering or conversion.
		return DubboResultBuilder.success(this.organizationMapper.queryResource());

	}

}
