/*
 * Extends the backstage organization response so its constructor can fill the organization id,
 * name and area code through the inherited setters.
 */
package com.dravivan.odr.mastiff.domain.dto;

import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;

public class QueryOrganizationResDTO extends BackstageOrganizationResDTO {


	public QueryOrganizationResDTO(Long orgId, String orgName, String areaCode) {
		this.setOrgId(orgId);
		this.setName(orgName);
		this.setAreaCode(areaCode);
	}

	public QueryOrganizationResDTO() {
	}

}
