/*
 * Paged request filter with name, organisation, role, mediate type, keyword and five service area
 * code fields, plus include and exclude lists for organisation types and user ids.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class ServicePersonListReqDTO extends PageQuery implements Serializable {

	private String appName;

	private String userName;

	private String fullUserName;

	private Long orgId;

	private List<Long> orgIds;

	/**
	 * 查询的机构类型
	 */

	private List<String> orgTypeCodes;

	/**
	 * 不查询的机构类型
	 */
	private List<String> excludeOrgTypeCodes;

	private String ability;

	/**
	 * 调解类型
	 */
	private String mediateCode;

	private String roleType;

	private String areaCode;

	private String serviceAreaCodeTwo;

	private String serviceAreaCodeFour;

	private String serviceAreaCodeSix;

	private String serviceAreaCodeNine;

	private String serviceAreaCodeTwelve;

	private String currentUserId;

	private String remark;

	private String keywords;

	private List<Long> excludeUserIds;

	private String listType;

}
