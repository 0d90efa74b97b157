/*
 * Serializable response object carrying one recommended mediator's name, portrait, organization,
 * role, case counts and ability, with Lombok generating accessors, equality, toString, a
 * no-argument constructor and an all-field constructor taking fields in declaration order.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 描述：调解员信息
 * </p>
 * 
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RecommendMediatorPersonResponseDTO implements Serializable {

	/**
	 * Fixed version id; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -3209068441805383190L;

	/**
	 * 用户真实姓名
	 *
	 **/
	private String userName;

	/**
	 * 头像
	 *
	 **/
	private String headPortraitUrl;

	/**
	 * 组织机构名称
	 **/
	private String organizationName;

	/**
	 * 角色名称
	 **/
	private String roleName;

	/**
	 * 调解成功案件数
	 **/
	private Integer caseSuccessNum;

	/**
	 * 调解案件数
	 **/
	private Integer caseNum;

	/**
	 * 调解能力
	 **/
	private String ability;

}
