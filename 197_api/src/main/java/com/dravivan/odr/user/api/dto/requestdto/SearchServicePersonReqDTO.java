/*
 * Describes a search for service staff: the user to look up, the user doing the search, and a list
 * of role types, with Lombok @Data generating accessors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
* @Description:    查找服务人员
*/
@Data
public class SearchServicePersonReqDTO implements Serializable {
	private static final long serialVersionUID = 6904081177697194111L;

	/**
	 * 需要查询的用户id
	 */
	private Long orgUserId;

	/**
	 * 查询人的userId
	 */
	private Long searchUserId;
	/**
	 * 角色类型
	 */

	private List<String> roleTypes;
}
