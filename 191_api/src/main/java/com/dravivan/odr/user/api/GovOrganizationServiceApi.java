/*
 * Declares remote CRUD operations on government organization records, with lookups by several
 * keys, each returning a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.GovOrganizationDTO;
import com.dravivan.odr.user.api.dto.OrganizationGovResDTO;

import java.util.ArrayList;

public interface GovOrganizationServiceApi {
	
	DubboResult<ArrayList<GovOrganizationDTO>> findAll();
	
	DubboResult<Long> insertGovOrg(GovOrganizationDTO govOrganizationDTO);
	
	DubboResult updateGovOrg(GovOrganizationDTO govOrganizationDTO);
	
	DubboResult deleteGovOrganization(GovOrganizationDTO govOrganizationDTO);
	
	/**
	 * The three single-record lookups differ only in key: record id, organization id, or
	 * government organization id.
	 */
	DubboResult<GovOrganizationDTO> selectOneById (Long id);
	
	DubboResult<GovOrganizationDTO> selectOneByOrgId (Long orgId);
	
	DubboResult<GovOrganizationDTO> selectOneByGovOrgId (Long govOrgId);
	
	/**
	 * The status and mediate-code filters return OrganizationGovResDTO lists, a different shape
	 * from the GovOrganizationDTO used elsewhere.
	 */
	DubboResult<ArrayList<OrganizationGovResDTO>> selectByStatus (String status);
	
	DubboResult<ArrayList<OrganizationGovResDTO>> selectBymediateCode (String mediateCode);
	
}
