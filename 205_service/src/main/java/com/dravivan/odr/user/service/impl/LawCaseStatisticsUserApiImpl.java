/*
 * Serves two statistics queries as Dubbo results: an organization count and user role counts
 * selected by a request DTO. Each method passes straight to LawCaseStatisticsUserMapper and wraps
 * what it returns in a success result.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.LawCaseStatisticsUserApi;
import com.dravivan.odr.user.api.dto.requestdto.UserRoleCountByTypeReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleCountByTypeResDTO;
import com.dravivan.odr.user.dao.mapper.LawCaseStatisticsUserMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LawCaseStatisticsUserApiImpl implements LawCaseStatisticsUserApi {

	private static final Logger log = LoggerFactory.getLogger(LawCaseStatisticsUserApiImpl.class);

	@Autowired
	private LawCaseStatisticsUserMapper lawCaseStatisticsUserMapper;

	@Override
	public DubboResult getOrganizationCount() {

		OrganizationCountResDTO result = lawCaseStatisticsUserMapper.getOrganizationCount();

		return DubboResultBuilder.success(result);

	}

	@Override
	public DubboResult getUserRoleCountByType(UserRoleCountByTypeReqDTO dto) {

		// The request DTO goes to the mapper unchanged; nothing is checked here before the query
		// runs.
		UserRoleCountByTypeResDTO result = lawCaseStatisticsUserMapper.getUserRoleCountByType(dto);

		return DubboResultBuilder.success(result);

	}

}
