/*
 * Paged query for service-person lists that inherits paging settings from PageQuery and adds
 * filters for name, organisations, abilities, role, area, keywords and court.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ServicePersonListReqDTO extends PageQuery implements Serializable {

	/**
	 * 服务人员名字
	 */
	private String userName;

	/**
	 * 机构id的集合
	 */
	private List<Long> orgId;

	/**
	 * 专长的分隔连接字符串
	 */
	private String ability;

	/**
	 * 专长Code的集合
	 */
	private List<String> abilityKey;

	/**
	 * 纠纷领域code，拼接 类别code
	 */
	private String specializationCode;

	/**
	 * 调解员分类code，拼接 专长、角色code
	 */
	private String mediateCode;

	/**
	 * 角色类型：ADMIN，OPERATOR，SERVICE_PERSON
	 */
	private String roleType;
	
	/**
	 * 地区code  
	 */
	private String areaCode;
	
	/**
	 * 特殊处理地区code,截取前两位进行匹配
	 */
	private String serviceAreaCodeTwo;
	
	/**
	 * 特殊处理地区code,截取前四位进行匹配
	 */
	private String serviceAreaCodeFour;
	
	/**
	 * 特殊处理地区code,截取前六位进行匹配
	 */
	private String serviceAreaCodeSix;
	
	/**
	 * 特殊处理地区code,截取前九位进行匹配
	 */
	private String serviceAreaCodeNine;
	
	/**
	 * 特殊处理地区code,截取前十二位进行匹配
	 */
	private String serviceAreaCodeTwelve;

	/**
	 * 当前用户的userId
	 */
	private String currentUserId;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 关键字
	 */
	private String keywords;

	/**
	 * 手机号、邮箱、坐席号
	 */
	private Boolean limitflag = true;

	/**
	 * 是否排除测试机构
	 */
	private Boolean excludeTestOrg;

	/**
	 * 所在法院code
	 */
	private String courtCode;
	
	/**
	 * 调解员种类
	 */
	private String mediatorType;
	
	private String roleCode;
}
