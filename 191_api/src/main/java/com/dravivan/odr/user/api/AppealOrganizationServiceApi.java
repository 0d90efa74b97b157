/*
 * Declares the REST contract for looking up appeal organizations under one base path. Every
 * operation is a POST and returns a DubboResult that wraps either a single OrganizationResDTO or
 * an ArrayList of them. The list lookup by organization takes its id inside a JSON request body,
 * while the other three read plain request parameters.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.CommonOrgIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.ArrayList;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/shijingshan-user/appealOrganization")
public interface AppealOrganizationServiceApi {

	/**
	 * The organization id comes from the deserialized request body, so callers must post JSON
	 * rather than a form field.
	 */
	@RequestMapping(value = "getAppealOrganizationListByOrgId", method = RequestMethod.POST)
	DubboResult<ArrayList<OrganizationResDTO>> getAppealOrganizationListByOrgId(@RequestBody CommonOrgIdReqDTO reqDTO);

	@RequestMapping(value = "getSuperiorCenter", method = RequestMethod.POST)
	DubboResult<OrganizationResDTO> getSuperiorCenter(@RequestParam(value = "orgId") Long orgId);

	@RequestMapping(value = "getParentOrgInfo", method = RequestMethod.POST)
	DubboResult<OrganizationResDTO> getParentOrgInfo(@RequestParam(value = "orgId") Long orgId);

	/**
	 * Both parameters are required by Spring's default, so a request missing either parentId or
	 * appealOrgType fails binding before any implementation runs.
	 */
	@RequestMapping(value = "getOrganizationListByParentId", method = RequestMethod.POST)
	DubboResult<ArrayList<OrganizationResDTO>> getOrganizationListByParentId(@RequestParam(value = "parentId") Long parentId, @RequestParam(value = "appealOrgType") String appealOrgType);
}
