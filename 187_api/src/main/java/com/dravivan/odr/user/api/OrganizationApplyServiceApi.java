/*
 * Declares application handling for organizations: adding an application, fetching it by
 * CommonIdReqDTO, paging through applications and auditing one. It also covers online editing and
 * organization lookups by user.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyAuditReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationOnlineEditReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationApplyResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.ArrayList;

public interface OrganizationApplyServiceApi {

    DubboResult addOrganizationApply(OrganizationApplyAddReqDTO organizationApplyAddReqDTO);

    DubboResult<OrganizationApplyResDTO> getOrganizationApply(CommonIdReqDTO commonIdReqDTO);

    DubboResult<PageInfo<OrganizationApplyResDTO>> pageOrganizationApply(OrganizationApplyListReqDTO organizationApplyListReqDTO);

    /**
     * Audit input travels in its own DTO, separate from the add request.
     */
    DubboResult audtiOrganizationApply(OrganizationApplyAuditReqDTO organizationApplyAuditReqDTO);

    DubboResult editOrganizationOnline(OrganizationOnlineEditReqDTO organizationOnlineEditReqDTO);
    
	DubboResult<ArrayList<OrganizationResDTO>> findOrganizationByUserId(Long userId);

	/**
	 * Takes a Long and an Integer level and returns Long ids; how the level bounds the result is
	 * left to the implementation.
	 */
	DubboResult<ArrayList<Long>> findAllChildrenByOrgId(Long userId, Integer level);
}
