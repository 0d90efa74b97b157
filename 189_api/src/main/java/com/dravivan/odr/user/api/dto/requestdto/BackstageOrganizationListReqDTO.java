/*
 * Paged filter for listing organizations that adds a name, a type code and an unaudited-inclusion
 * flag to the PageQuery paging fields.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import lombok.Data;

import java.io.Serializable;

@Data
public class BackstageOrganizationListReqDTO extends PageQuery implements Serializable {

	/**
	 * 机构名称
	 */
	private String orgName;
	/**
	 * 机构类型编码
	 */
	private String typeCode;
	/**
	 * 是否包含待审核
	 */
	private Boolean containsUnAudit;

}
