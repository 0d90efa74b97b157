/*
 * Carries one person in a mediation room back to the caller: ids, room role, legal type, name,
 * order and any acting agent. Lombok generates accessors, equals, hashCode, toString, a no-arg
 * constructor and an all-field constructor.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 调解室人员返回实体类
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "调解室人员返回实体类")
public class MediationRoomPersonResponseDTO implements Serializable {

	private static final long serialVersionUID = 3738504512232728794L;

	/**
	 * The all-field constructor takes its arguments in this declaration order, so reordering or
	 * inserting fields changes its signature.
	 */
	@ApiModelProperty(notes = "人员id")
	private Long personId;
	
	@ApiModelProperty(notes = "用户id")
	private Long userId;
	
	@ApiModelProperty(notes = "调解室用户类型（申请人、被申请人、当事人）")
	private String meetingUserType;
	
	@ApiModelProperty(notes = "用户类型（自然人、法人、非法人组织）")
	private String userType;
	
	@ApiModelProperty(notes = "用户姓名")
	private String userName;
	
	@ApiModelProperty(notes = "用户排序")
	private String userOrder;
	
	@ApiModelProperty(notes = "代理人人员id")
	private Long agentPersonId;
	
	@ApiModelProperty(notes = "代理人id")
	private Long agentId;
	
	@ApiModelProperty(notes = "代理人姓名")
	private String agentName;
}
