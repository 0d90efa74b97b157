/*
 * Forwards add, detail and update calls for enterprise DTOs to the remote enterprise API. It
 * inspects no result and adds no checks of its own.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.odr.user.api.CommerceEnterpriseServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommerceEnterpriseDTO;
import com.dravivan.odr.usergateway.service.CommerceEnterpriseService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Hands the enterprise records of the current user to the remote enterprise API.
 */
@Service
public class CommerceEnterpriseServiceImpl implements CommerceEnterpriseService {

	@Resource
	private CommerceEnterpriseServiceApi commerceEnterpriseServiceApi;

	@Override
	public void add(CommerceEnterpriseDTO enterprise) {
		commerceEnterpriseServiceApi.add(enterprise);
	}

	@Override
	public CommerceEnterpriseDTO detail(String id) {
		// The string id is parsed as an Integer before the call. A null or non-numeric id throws
		// NumberFormatException, and no remote request is made.
		return commerceEnterpriseServiceApi.detail(Integer.valueOf(id));
	}

	@Override
	public void update(CommerceEnterpriseDTO enterprise) {
		commerceEnterpriseServiceApi.update(enterprise);
	}
}
