/*
 * Paged query for listing appeal organizations, with paging fields inherited from PageQuery.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class AppealOrganizationListReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = 1286810156383513293L;

	/**
	 * 诉求组织类型
	 */
	@NotBlank
	private String appealOrgTypeCode;

	/**
	 * 组织名称
	 */
	private String searchOrgName;

	/**
	 * 当前区划编号
	 */
	@NotBlank
	private String currentAreaCode;

	/**
	 * 活动code
	 */
	@NotBlank
	private String activityCode;

	/**
	 * Has no constraint, so it may be null.
	 */
	private Integer areaLevel;

	/**
	 * Optional, like areaLevel.
	 */
	private String excludeAreaCode;
}
