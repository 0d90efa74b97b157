package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 获取用户的评分 统计次数
 * </p>
 */
@Data
public class UserEvaluateGradeCountReqDTO implements Serializable {

	/**
	 * 用户id
	 */
	private Long userId;

	/**
	 * 角色类型
	 */
	private String roleType;

	/**
	 * 组织id
	 */
	private Long orgId;

	/**
	 * 评分开始时间
	 */
	private String evaluateCycleStart;

	/**
	 * 评分结束时间
	 */
	private String evaluateCycleEnd;
}
