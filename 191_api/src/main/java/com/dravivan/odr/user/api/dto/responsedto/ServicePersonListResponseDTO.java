/*
 * Holds one service person's entry in a list response, with Lombok generating its accessors. The
 * copying constructor fills it from a ServicePersonListResDTO, copying most fields directly and
 * deriving three: work experience in whole years, the split ability array, and the most specific
 * non-blank organisation address.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.framework.util.StringUtils;

import java.io.Serializable;

import lombok.Data;

/**
 * 服务人员列表
 */
@Data
public class ServicePersonListResponseDTO implements Serializable {

	/* 用户id */
	private Long userId;

	/* 头像地址 */
	private String headPortraitUrl;

	/* 服务人员姓名 */
	private String userName;

	/* 服务领域 */
	private String serviceArea;

	/* 工作年限 */
	private String workExperience;

	/* 专长 */
	private String ability;

	/* 专长数组 */
	private String[] abilitys;

	/* 服务人员角色 */
	private String roleName;

	/* 所属机构 */
	private String orgName;

	/* 评价星级 */
	private Integer starLevel;

	/* 评价数量 */
	private Integer evaluateNumber;

	/* 处理纠纷数量 */
	private Integer disputeNumber;

	/* 未结束纠纷数量 */
	private Integer notEndDisputeNumber;

	/* 已结束纠纷数量 */
	private Integer endDisputeNumber;

	/* 性别 */
	private String sex;

	/* 服务人员状态 */
	private String servicePersonStatus;

	/* 机构管理员角色名称 */
	private String orgManagerRoleName;
	
	/* 机构管理员名称 */
	private String orgManagerName;

	/* 机构地址 */
	private String orgAreaAddress;

	public ServicePersonListResponseDTO() {
		super();
	}

	/**
	 * The argument must not be null, since its getters are called at once. Evaluation counts and
	 * star level are not set here and stay null.
	 */
	public ServicePersonListResponseDTO(ServicePersonListResDTO servicePersonListResDTO) {
		this.userId = servicePersonListResDTO.getUserId();
		this.headPortraitUrl = servicePersonListResDTO.getHeadPortraitUrl();
		this.userName = servicePersonListResDTO.getUserName();
		this.serviceArea = servicePersonListResDTO.getServiceAreaName();
		this.ability = servicePersonListResDTO.getAbility();
		this.roleName = servicePersonListResDTO.getRoleName();
		this.orgName = servicePersonListResDTO.getOrgName();
		this.sex = servicePersonListResDTO.getSex();

		if (servicePersonListResDTO.getEmploymentTime() != null) {
			// Elapsed milliseconds are divided by 86,400,000 to get whole days, then by 365 to get
			// years; for example, 800 days gives 2. A null employment time leaves workExperience
			// null.
			int diffDay = (int) ((System.currentTimeMillis() - servicePersonListResDTO.getEmploymentTime().getTime()) / (24 * 60 * 60 * 1000));
			int year = diffDay / 365;

			this.workExperience = String.valueOf(year);
		}

		// Full-width commas and enumeration commas become ASCII commas before splitting, so
		// "调解，法律、心理" yields three items; parts are not trimmed, and a blank ability leaves
		// abilitys null.
		if (StringUtils.isNotBlank(this.ability)) {
			String abilityTemp = this.ability.replace("，", ",");
			abilityTemp = abilityTemp.replace("、", ",");
			this.abilitys = abilityTemp.split(",");
		}
		
		this.orgManagerRoleName = servicePersonListResDTO.getOrgManagerRoleName();
		this.orgManagerName = servicePersonListResDTO.getOrgManagerName();

		// 机构地址
		if (StringUtils.isNotBlank(servicePersonListResDTO.getOrgCommunityName())) {
			this.orgAreaAddress = servicePersonListResDTO.getOrgCommunityName();
		} else if (StringUtils.isNotBlank(servicePersonListResDTO.getOrgStreetName())) {
			this.orgAreaAddress = servicePersonListResDTO.getOrgStreetName();
		} else if (StringUtils.isNotBlank(servicePersonListResDTO.getOrgAreaName())) {
			this.orgAreaAddress = servicePersonListResDTO.getOrgAreaName();
		} else if (StringUtils.isNotBlank(servicePersonListResDTO.getOrgCityName())) {
			this.orgAreaAddress = servicePersonListResDTO.getOrgCityName();
		}
	}

}
