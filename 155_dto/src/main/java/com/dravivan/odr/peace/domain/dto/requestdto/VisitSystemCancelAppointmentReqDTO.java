/*
 * Request to cancel a visitor appointment. It carries only the appointment application's unique
 * identifier, and Lombok supplies accessors, equals/hashCode and both constructors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "取消预约请求参数" )
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VisitSystemCancelAppointmentReqDTO implements Serializable {

	private static final long serialVersionUID = -3870793343957890013L;
	
	@ApiModelProperty(value = "申请预约唯一标识" )
	private String caseUserId;

}
