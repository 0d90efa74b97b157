/*
 * Carries the filters for a paged search of service personnel, such as name, organisation, skill,
 * area codes at several lengths, keywords and users to exclude, with paging fields inherited from
 * PageQuery; equals and hashCode ignore those inherited fields because callSuper is false.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 人员查询
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ServicePersonListReqDTO  extends PageQuery implements Serializable {
	
	private String userName;//用户名
	
	private Long orgId; // 机构ID
	
	private String ability; // 调解员技能

	private String mediateCode; // 调解中心编号
	
	private String roleType; // 角色类型
	
	private String areaCode; // 地区编码
	
	private String serviceAreaCodeTwo;
	
	private String serviceAreaCodeFour;
	
	private String serviceAreaCodeSix;
	
	private String serviceAreaCodeNine;
	
	private String serviceAreaCodeTwelve;
	
	private String currentUserId;//当前用户
	
	private String remark;//是否是编辑排除当前用户
	
	private String keywords;
	
	/**
	 * Defaults to true, so a request that omits the field is limited to the same area.
	 */
	private Boolean limitflag=true;//只能同区内查询
	
	private List<Long> excludeUserIds;//排除的用户ID
	
	private String listType;//列表类型
}
