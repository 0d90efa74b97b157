/*
 * Declares organization lookups: one by numeric id and one by organization name, each returning
 * its own result type.
 */
package com.dravivan.odr.mastiff.service.backend.user;

import com.dravivan.odr.mastiff.domain.dto.QueryOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;

public interface BackstageOrganizationService {
	
	/**
	 * 根据机构id找机构信息
	 *
	 * @param orgId
	 * @return
	 */
	BackstageOrganizationResDTO searchBackstageOrganization(Long orgId);
	
	QueryOrganizationResDTO searchOrganizationByOrgName(String orgName);

}
