/*
 * Carries the filters for a paged back-office organization list query, with the paging fields
 * inherited from PageQuery; allOrganization starts as false and none of the fields has a
 * validation constraint.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors, and because callSuper is false the generated equals and hashCode
 * ignore the inherited PageQuery fields.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class BackstageOrganizationListReqDTO extends PageQuery implements Serializable {

    private String orgName;

    private String typeCode;

    private String typeParentCode;
    /**
     * 支持批量过滤类型code
     */
    private List<String> typeCodes;

    /**
     * 是否查询全部机构
     */
    private boolean allOrganization = false;

	private Long parentId;

	/**
	 * 新机构类型
	 */
	private String orgNewTypeCode;

	/**
	 * 是否是公共机构
	 */
	private Boolean isPublicOrg;

	//入驻开始时间
	private String startDate;

	//入驻结束时间
	private String endDate;

	/** 是否启用 **/
	private Integer enable;
}
