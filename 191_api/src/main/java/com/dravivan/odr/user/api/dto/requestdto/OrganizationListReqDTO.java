/*
 * Carries the filter, sort and locale criteria for a paged organization query, with paging fields
 * inherited from PageQuery and Lombok's @Data generating the accessors, equals, hashCode and
 * toString. Every field is an optional criterion that stays null until set, except for the two
 * Boolean flags that start as false.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 根据条件查询组织
 *
 */
@Data
public class OrganizationListReqDTO extends PageQuery implements Serializable {

	/**
	 * 应用名称
	 */
	private String appName;
	/**
	 * 机构类型编号
	 */
	private String orgTypeCode;

	/**
	 * 需要排除的机构类型编号
	 */
	private List<String> excludeOrgTypeCodes;
	/**
	 * 行政区域编号
	 */
	private String serviceAreaCode;
	/**
	 * 组织名称
	 */
	private String orgName;
	/**
	 * 组织全称
	 */
	private String fullOrgName;
	/**
	 * 纠纷调处类型编号
	 */
	private String mediateCode;
	/**
	 * 纠纷类型编码
	 */
	private String disputeTypeCode;
	/**
	 * 需排除的组织id
	 */
	private Long excludeOrgId;
	/**
	 * 组织id 是否过滤组织
	 */
	private List<Long> orgIds;
	/**
	 * 纠纷发生地区域级别
	 */
	private String disputeAreaLevel;
	/**
	 * 纠纷发生地行政区域编号
	 */
	private String disputeAreaCode;
	/**
	 * 纠纷发生地二级行政区域编号
	 */
	private String disputeAreaCodeTwo;
	/**
	 * 纠纷发生地三级行政区域编号
	 */
	private String disputeAreaCodeFour;
	/**
	 * 纠纷发生地四级行政区域编号
	 */
	private String disputeAreaCodeSix;
	/**
	 * 纠纷发生地五级行政区域编号
	 */
	private String disputeAreaCodeNine;
	/**
	 * 服务行政区域编号等级2
	 */
	private String serviceAreaCodeTwo;
	/**
	 * 服务行政区域编号等级3
	 */
	private String serviceAreaCodeFour;
	/**
	 * 服务行政区域编号等级4
	 */
	private String serviceAreaCodeSix;
	/**
	 * 服务行政区域编号等级5
	 */
	private String serviceAreaCodeNine;
	/**
	 * 服务行政区域编号等级6
	 */
	private String serviceAreaCodeTwelve;
	/**
	 * 当前用户id
	 */
	private String currentUserId;

	private String remark;

	private String communityCode;

	private String streetCode;

	private String otherStreetCode;
	private String otherCityCode;

	private Integer gradeLevel;

	/**
	 * Null when unset, and an empty list is a different value from null for the generated equals
	 * and hashCode.
	 */
	private List<String> appealOrgTypeCodes;

	private List<String> serviceAreaCodes;

	/**
	 * This is a Boolean wrapper, so null (not set) stays distinct from an explicit false.
	 */
	private Boolean orderByArea;

	private Boolean excludeTestOrg;

	private String specializationCode;

	private List<Integer> gradeLevels;

	private Long parentId;

	private Boolean isNotReturnStaffCount;

	/**
	 * Starts as false, so a request that never sets it sends false rather than null, though a
	 * setter can still make it null.
	 */
	private Boolean applyCase = false;

	private Boolean orderByOrgRoleType = false;

	private Boolean isNotTest;

	private String lang;

	private Boolean isPublic;
}
