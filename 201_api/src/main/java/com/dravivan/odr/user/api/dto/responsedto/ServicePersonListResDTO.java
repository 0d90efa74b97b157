/*
 * Carries one row of the staff-management list as a flat serializable bean; Lombok @Data generates
 * its accessors, equals, hashCode and toString, so each field added here joins those methods.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 *
 * 人员管理 - 列表 返回对象
 *
 */
@Data
public class ServicePersonListResDTO implements Serializable {
	private Long userId;
	private String mobilePhone;
	private String headPortraitUrl;
	private String userName;
	private String sex;
	private String serviceAreaName;
	private Date employmentTime;
	private String ability;

	private String roleName;
	private Long orgId;
	private String orgName;
	private String orgAddress;
	// 机构负责人 角色名称
	private String orgManagerRoleName;
	private String orgManagerName;
	
	/**
	 * The organisation's location is kept as five separate names, from province down to community.
	 */
	private String orgProvinceName;
	private String orgCityName;
	private String orgAreaName;
	private String orgStreetName;
	private String orgCommunityName;
	// 人员是否实名认证
	private Boolean isRealName;
}
