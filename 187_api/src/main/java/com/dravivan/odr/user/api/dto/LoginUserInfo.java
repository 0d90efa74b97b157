/*
 * Describes the logged-in user: an id, a name, and an organization and area scope given both as a
 * single value and as a list. Lombok generates the accessors and both constructors.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 登录用户返回
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LoginUserInfo implements Serializable {

	/**
	 * A fixed value keeps deserialization from failing when the class changes compatibly.
	 */
	private static final long serialVersionUID = 1939993907517003148L;

	/**
	 * 用户ID
	 */
	private Long userId;

	/**
	 * 姓名
	 */
	private String userName;

	/**
	 * 所属机构ID
	 */
	private Long orgId = null;

	/**
	 * 当前用户机构id集合
	 */
	private List<Long> orgIds = null;

	/**
	 * 所属行政区划代码
	 */
	private String areacode;

	/**
	 * 当前用户行政区划代码集合
	 */
	private List<String> areacodes = null;

}
