/*
 * Gateway-side organization service that turns each gateway request into the user-service API DTO,
 * calls the remote BackstageOrganizationServiceApi, checks the DubboResult with AssertUtils
 * (ILLEGAL_PARAMETER plus the remote message) and maps any returned data into gateway response
 * DTOs. Requests are built in three ways: the request's own convert method for add, the private
 * field-by-field copier for update, and Spring BeanUtils property copying for paged listing. The
 * two flag methods pass their argument straight through and return the raw DubboResult unchecked,
 * so callers test isSuccess themselves. No state is kept besides the injected API proxy.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.dto.SyncOrganizationRrrorDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SyncOrganizationDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseSimpleDTO;
import com.dravivan.odr.usergateway.service.BackstageOrganizationService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.math.NumberUtils;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class BackstageOrganizationServiceImpl implements BackstageOrganizationService {

	/**
	 * Remote proxy injected by name; every public method in this class routes through it.
	 */
	@Resource
	private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

	@Override
	public void addBackstageOrganization(BackstageOrganizationAddRequestDTO req) {

		// The request converts itself, so which fields reach the remote side is decided by that
		// convert method, not here.
		BackstageOrganizationAddReqDTO res = req.convertToBackstageOrganizationAddReqDTO();

		DubboResult resultObj = backstageOrganizationServiceApi.addBackstageOrganization(res);

		// Any failed remote result is reported as ILLEGAL_PARAMETER with the server's own message,
		// whatever the underlying cause.
		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());
	}

	@Override
	public void updateBackstageOrganization(BackstageOrganizationUpdateRequestDTO req) {
		BackstageOrganizationUpdateReqDTO res = new BackstageOrganizationUpdateReqDTO();

		// The explicit copier below is needed because some fields change type on the way, such as
		// grade going from String to Integer, which BeanUtils.copyProperties would skip as
		// non-assignable.
		this.setValueBackstageOrganizationUpdateReq(res, req);

		DubboResult resultObj = backstageOrganizationServiceApi.updateBackstageOrganization(res);
		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());

	}

	@Override
	public BackstageOrganizationResponseDTO searchBackstageOrganization(BackstageOrganizationSearchRequestDTO req) {
		BackstageOrganizationSearchReqDTO res = new BackstageOrganizationSearchReqDTO();
		// Only orgId is forwarded; any other field of the gateway request plays no part in the
		// lookup.
		res.setOrgId(req.getOrgId());

		DubboResult<BackstageOrganizationResDTO> resultObj = backstageOrganizationServiceApi.searchBackstageOrganization(res);
		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());

		// The response DTO's own constructor decides how the remote fields map across.
		return new BackstageOrganizationResponseDTO(resultObj.getData());
	}

	@Override
	public PageInfo<BackstageOrganizationResponseDTO> listBackstageOrganization(BackstageOrganizationListRequestDTO req) {

		BackstageOrganizationListReqDTO res = new BackstageOrganizationListReqDTO();
		// Spring copies each property whose name and type match between the two DTOs; properties
		// with no match stay at the remote DTO's defaults.
		BeanUtils.copyProperties(req,res);

		DubboResult<PageInfo<BackstageOrganizationResDTO>> resultObj = backstageOrganizationServiceApi.listBackstageOrganization(res);
		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());

		List<BackstageOrganizationResponseDTO> returnList = new ArrayList<BackstageOrganizationResponseDTO>();

		List<BackstageOrganizationResDTO> resultList = resultObj.getData().getList();

		// Each remote item is wrapped one to one, so order and count match the remote page, and an
		// empty page gives an empty list.
		for (BackstageOrganizationResDTO backstageOrganizationRes : resultList) {
			returnList.add(new BackstageOrganizationResponseDTO(backstageOrganizationRes));
		}

		// The rebuilt page keeps the remote total row count and page index so the caller can still
		// paginate; this three-argument form is given no page size.
		return new PageInfo<BackstageOrganizationResponseDTO>(returnList, resultObj.getData().getTotalRows(), resultObj.getData().getPageIndex());
	}

	@Override
	public ArrayList<BackstageOrganizationResponseSimpleDTO> listBackstageOrganizationAll() {
		// 不分页: 一页取全部机构
		BackstageOrganizationListReqDTO res = new BackstageOrganizationListReqDTO();
		res.setPageIndex(1);
		// Page index 1 keeps any offset at zero, so with Integer.MAX_VALUE as the size one page
		// covers every row, and no filters are set on the request.
		res.setPageSize(Integer.MAX_VALUE);
		DubboResult<PageInfo<BackstageOrganizationResDTO>> resultObj = backstageOrganizationServiceApi.listBackstageOrganization(res);
		AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());
		ArrayList<BackstageOrganizationResponseSimpleDTO> list = new ArrayList<>();
		for (BackstageOrganizationResDTO org : resultObj.getData().getList()) {
			BackstageOrganizationResponseSimpleDTO simple = new BackstageOrganizationResponseSimpleDTO();
			// Only properties shared by name and type reach the simple DTO; total row count and
			// page index are dropped and a plain list is returned.
			BeanUtils.copyProperties(org, simple);
			list.add(simple);
		}
		return list;
	}

	@Override
	public void insertSyncOrganizationRrror(SyncOrganizationRrrorDTO req) {
		// Passed straight to the remote API; nothing is returned to the caller.
		backstageOrganizationServiceApi.insertSyncOrganizationRrror(req);
	}

	@Override
	public DubboResult addBackstageOrganizationFlag(SyncOrganizationDTO organization) {

		return backstageOrganizationServiceApi.addBackstageOrganizationFlag(organization);
	}

	@Override
	public DubboResult updateBackstageOrganizationFlag(SyncOrganizationDTO organization) {
		return backstageOrganizationServiceApi.updateBackstageOrganizationFlag(organization);
	}

	/**
	 * Copies every update field by hand into the remote DTO; a field added to either DTO has to be
	 * added here too or it is not sent.
	 */
	private void setValueBackstageOrganizationUpdateReq(BackstageOrganizationUpdateReqDTO result, BackstageOrganizationUpdateRequestDTO organization) {
		result.setOrgId(organization.getOrgId());
		result.setCode(organization.getCode());
		result.setName(organization.getName());

		result.setParentId(organization.getParentId());
		result.setParentName(organization.getParentName());

		result.setTypeCode(organization.getTypeCode());
		result.setTypeName(organization.getTypeName());

		result.setMediateCode(organization.getMediateCode());
		result.setMediateName(organization.getMediateName());

		result.setImgUrl(organization.getImgUrl());

		result.setProvinceCode(organization.getProvinceCode());
		result.setProvinceName(organization.getProvinceName());

		result.setCityCode(organization.getCityCode());
		result.setCityName(organization.getCityName());

		result.setAreaCode(organization.getAreaCode());
		result.setAreaName(organization.getAreaName());

		result.setStreetCode(organization.getStreetCode());
		result.setStreetName(organization.getStreetName());

		result.setCommunityCode(organization.getCommunityCode());
		result.setCommunityName(organization.getCommunityName());

		result.setSeatPhone(organization.getSeatPhone());
		result.setLogoImgUrl(organization.getLogoImgUrl());

		result.setContactName(organization.getContactName());
		result.setContactPosition(organization.getContactPosition());
		result.setContactPhone(organization.getContactPhone());
		result.setContactEmail(organization.getContactEmail());
		result.setContactImgUr(organization.getContactImgUr());
		// NumberUtils.createInteger returns null for null, so an omitted grade stays null; "3"
		// becomes 3, while a non-numeric string such as "abc" throws NumberFormatException.
		result.setGrade(NumberUtils.createInteger(organization.getGrade()));
		result.setGradeLevel(NumberUtils.createInteger(organization.getGradeLevel()));

		result.setIntroduction(organization.getIntroduction());

		result.setDetailedAddress(organization.getDetailedAddress());

		result.setDisputeTypeCode(organization.getDisputeTypeCode());
		result.setDisputeTypeName(organization.getDisputeTypeName());

		// Same String-to-Integer rule as grade, also used for isShowIntroduction below.
		result.setIsJudicialConfirmation(NumberUtils.createInteger(organization.getIsJudicialConfirmation()));
		// BooleanUtils maps the test-org flag to a Boolean object; a null flag gives null rather
		// than false.
		result.setIsTestOrg(BooleanUtils.toBooleanObject(organization.getIsTestOrg()));
		result.setIsPublicOrg(organization.getIsPublicOrg());
		result.setOrgRoleType(organization.getOrgRoleType());
		result.setIntroductionSealImgUrl(organization.getIntroductionSealImgUrl());
		result.setOfficialSealUrl(organization.getOfficialSealUrl());
		result.setIsShowIntroduction(NumberUtils.createInteger(organization.getIsShowIntroduction()));
	}

}
