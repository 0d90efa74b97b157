/*
 * Carries a visitor-appointment system's request to refuse a visit: the appointment's unique
 * identifier, the visitor's name, their ID document number and the refusal reason. Lombok
 * generates the accessors and both constructors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "访客预约系统拒绝来访请求参数" )
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppointRefusedReqDTO implements Serializable {

	private static final long serialVersionUID = 6516005845363003175L;

	@ApiModelProperty(value = "预约申请唯一标识" )
	private String caseUserId;
	
	@ApiModelProperty(value = "访客姓名" )
	private String userName;
	
	@ApiModelProperty(value = "用户证件号码" )
	private String userCard; 
	
	@ApiModelProperty(value = "拒绝理由" )
	private String refuseReason;
}
