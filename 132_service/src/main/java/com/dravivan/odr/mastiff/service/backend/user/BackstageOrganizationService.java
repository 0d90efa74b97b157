/*
 * Declares the organization lookups: recommending an organization for a mediation case request,
 * finding an organization by ID or by name, and a single-info query that returns a list.
 */
package com.dravivan.odr.mastiff.service.backend.user;

import com.dravivan.odr.mastiff.domain.dto.QueryOrganizationResDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;

import java.util.ArrayList;

/**
 * Description: 
 * 组织机构查询
 */
public interface BackstageOrganizationService {
	
    /**
     *  核心推荐行政调解组织
     *
     * @param req 
     * @return
     */
    MediationCaseReqDTO getRecommendOrganization(MediationCaseReqDTO req);
	
	/**
	 * Description: 
	 * 查询组织信息
	 *
	 * @param orgId
	 * @return
	 */
	BackstageOrganizationResDTO searchBackstageOrganization(Long orgId);
	
	/**
	 * Description: 
	 * 查询组织信息
	 *
	 * @param orgName
	 * @return
	 */
	QueryOrganizationResDTO searchOrganizationByOrgName(String orgName);

	/**
	 * In the shown implementation, this forwards the request to the organization service, asserts
	 * that the call succeeded and returns its list.
	 */
	ArrayList<OrgInfoSingleResDTO> getOrgSingleInfo(SelOrgInfoSingleReqDTO reqDTO);

}
