/*
 * Organization administration requests from the gateway are copied field by field into the user
 * service's request DTOs and sent through BackstageOrganizationServiceApi. Add and update go
 * through two private mappers, while search and list wrap the returned ResDTOs in
 * BackstageOrganizationResponseDTO. Add, update, search and list check isSuccess and raise
 * ILLEGAL_PARAMETER with the remote message on failure. The two flag methods hand the remote
 * DubboResult back unchecked, leaving success handling to their caller.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationDTO;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationFlag;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.service.BackstageOrganizationService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 机构 用户网关
 */
@Service
public class BackstageOrganizationServiceImpl implements BackstageOrganizationService {

    /**
     * Remote organization service and the only collaborator, so the class holds no state beyond
     * this reference.
     */
    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

    /**
     * Maps the gateway add request onto the remote add DTO and fails if the remote side reports an
     * error; nothing is returned on success.
     */
    @Override
    public void addBackstageOrganization(BackstageOrganizationAddRequestDTO req) {
        // Despite its name, res is the outgoing request, filled in place by the add mapper.
        BackstageOrganizationAddReqDTO res = new BackstageOrganizationAddReqDTO();
        setValueBackstageOrganizationAddReq(res, req);
        DubboResult resultObj  = backstageOrganizationServiceApi.addBackstageOrganization(res);
        // Any false isSuccess becomes ILLEGAL_PARAMETER with the remote message, whatever the
        // remote cause was.
        AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());
    }

    /**
     * Same flow as add, but it uses the update mapper, which also copies orgId.
     */
    @Override
    public void updateBackstageOrganization(BackstageOrganizationUpdateRequestDTO req) {
        BackstageOrganizationUpdateReqDTO res = new BackstageOrganizationUpdateReqDTO();
        setValueBackstageOrganizationUpdateReq(res, req);
        DubboResult resultObj  = backstageOrganizationServiceApi.updateBackstageOrganization(res);
        AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());
    }

    /**
     * Only orgId is sent, and the remote result is wrapped once the success check passes.
     */
    @Override
    public BackstageOrganizationResponseDTO searchBackstageOrganization(BackstageOrganizationSearchRequestDTO req) {
        BackstageOrganizationSearchReqDTO res = new BackstageOrganizationSearchReqDTO();
        res.setOrgId(req.getOrgId());
        DubboResult<BackstageOrganizationResDTO> resultObj  = backstageOrganizationServiceApi.searchBackstageOrganization(res);
        AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());
        return new BackstageOrganizationResponseDTO(resultObj.getData());
    }

    /**
     * Forwards name, type code, court code and paging, then rebuilds the page from converted rows
     * while keeping the remote total row count and page index.
     */
    @Override
    public PageInfo<BackstageOrganizationResponseDTO> listBackstageOrganization(BackstageOrganizationListRequestDTO req) {
        BackstageOrganizationListReqDTO res = new BackstageOrganizationListReqDTO();
        res.setOrgName(req.getOrgName());
        res.setTypeCode(req.getTypeCode());
        res.setCourtCode(req.getCourtCode());
        // pageIndex and pageSize pass through without defaults, so null or zero values reach the
        // remote call as given.
        res.setPageIndex(req.getPageIndex());
        res.setPageSize(req.getPageSize());
        DubboResult<PageInfo<BackstageOrganizationResDTO>> resultObj  = backstageOrganizationServiceApi.listBackstageOrganization(res);
        AssertUtils.assertTrue(resultObj.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resultObj.getMessage());

        // 转为responseDTO
        List<BackstageOrganizationResponseDTO> returnList = new ArrayList<>();

        // The page's list is iterated directly, so it is expected to be non-null. An empty list
        // yields a page with no rows but still carries the remote total.
        List<BackstageOrganizationResDTO> resultList = resultObj.getData().getList();
        for(BackstageOrganizationResDTO backstageOrganizationRes: resultList) {
            returnList.add(new BackstageOrganizationResponseDTO(backstageOrganizationRes));
        }

        // Page size is not passed to the new PageInfo; only rows, total rows and page index are
        // carried over.
        return new PageInfo<>(returnList, resultObj.getData().getTotalRows(), resultObj.getData().getPageIndex());
    }


    /**
     * Pass-through: the remote result, including any failure, is returned as is for the caller to
     * inspect.
     */
    @Override
    public DubboResult<SyncOrganizationFlag> addBackstageOrganizationFlag(SyncOrganizationDTO organization) {
    	return backstageOrganizationServiceApi.addBackstageOrganizationFlag(organization);
	}

	/**
	 * Same pass-through as the add flag call, here for updates.
	 */
	@Override
	public DubboResult<SyncOrganizationFlag> updateBackstageOrganizationFlag(SyncOrganizationDTO organization) {
		return backstageOrganizationServiceApi.updateBackstageOrganizationFlag(organization);
	}

	/**
	 * Copies each add field one to one, with no conversion or defaulting, so a null in the request
	 * stays null in the remote DTO. Any new field on either DTO has to be added here by hand.
	 */
	private void setValueBackstageOrganizationAddReq(BackstageOrganizationAddReqDTO result,
                                                     BackstageOrganizationAddRequestDTO organization) {
        result.setCode(organization.getCode());
        result.setName(organization.getName());
        result.setParentId(organization.getParentId());
        result.setParentName(organization.getParentName());
        result.setTypeCode(organization.getTypeCode());
        result.setTypeName(organization.getTypeName());
        result.setMediateCode(organization.getMediateCode());
        result.setMediateName(organization.getMediateName());
        result.setImgUrl(organization.getImgUrl());
        // Region codes and names are copied as separate pairs from province down to community;
        // nothing here checks that a code matches its name.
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
        // The getter and the setter share the ContactImgUr spelling, so the contact image value
        // moves across unchanged.
        result.setContactImgUr(organization.getContactImgUr());
        result.setGrade(organization.getGrade());
        result.setGradeLevel(organization.getGradeLevel());
        result.setIntroduction(organization.getIntroduction());
        result.setDetailedAddress(organization.getDetailedAddress());
        result.setDisputeTypeCode(organization.getDisputeTypeCode());
        result.setDisputeTypeName(organization.getDisputeTypeName());
        result.setCourtCode(organization.getCourtCode());
        // The test-org, base and charge flags are copied as they are, with no check here.
        result.setIsTestOrg(organization.getIsTestOrg());
        result.setSpecializationCode(organization.getSpecializationCode());
        result.setSpecializationName(organization.getSpecializationName());
        result.setIsBase(organization.getIsBase());
        result.setCertificationMinistries(organization.getCertificationMinistries());
        result.setIsCharge(organization.getIsCharge());
        result.setDisputeAcceptScopeCode(organization.getDisputeAcceptScopeCode());
        result.setDisputeAcceptScopeName(organization.getDisputeAcceptScopeName());
    }

    /**
     * Mirrors the add mapper field for field, with orgId added first. The two field lists need to
     * stay in step when either DTO gains a field.
     */
    private void setValueBackstageOrganizationUpdateReq(BackstageOrganizationUpdateReqDTO result,
                                                        BackstageOrganizationUpdateRequestDTO organization) {
        // orgId is the only field this mapper sets that the add mapper does not.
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
        result.setGrade(organization.getGrade());
        result.setGradeLevel(organization.getGradeLevel());
        result.setIntroduction(organization.getIntroduction());
        result.setDetailedAddress(organization.getDetailedAddress());
        result.setDisputeTypeCode(organization.getDisputeTypeCode());
        result.setDisputeTypeName(organization.getDisputeTypeName());
        result.setCourtCode(organization.getCourtCode());
        result.setIsTestOrg(organization.getIsTestOrg());
        result.setSpecializationCode(organization.getSpecializationCode());
        result.setSpecializationName(organization.getSpecializationName());
        result.setIsBase(organization.getIsBase());
        result.setCertificationMinistries(organization.getCertificationMinistries());
        result.setIsCharge(organization.getIsCharge());
        result.setDisputeAcceptScopeCode(organization.getDisputeAcceptScopeCode());
        result.setDisputeAcceptScopeName(organization.getDisputeAcceptScopeName());
    }

}
