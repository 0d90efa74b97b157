/*
 * Serializable holder for one recommended mediator's ID, name, expertise, role name and avatar
 * URL, with Lombok's @Data generating accessors, equals, hashCode and toString; the gold-mediator
 * flag starts false in new instances but, as a Boolean, can be set to null.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 推荐调解员信息
 */
@Data
public class RecommendMediatorInfoDTO implements Serializable {
	private static final long serialVersionUID = -5993683981759177696L;

	/**
	 * 调解员ID
	 */
	private String mediatorId;

	/**
	 * 调解员姓名
	 */
	private String  mediatorName;

	/**
	 * 调解员擅长领域
	 */
	private String  ability;

	/**
	 * 调解员角色名称
	 */
	private String roleName;

	/**
	 * 头像
	 */
	private String headPortraitUrl;

	/**
	 * 是否是金牌调解员，默认不是
 	 */
	private Boolean isGoldMediator = false;
}
