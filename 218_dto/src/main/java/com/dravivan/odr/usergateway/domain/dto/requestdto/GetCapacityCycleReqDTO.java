/*
 * A request holding the ApplicableObjectEnums value needed to query generated capacity-cycle data.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "查询已生成评估数据的周期时需要的参数")
public class GetCapacityCycleReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@ApiModelProperty(notes = "适用对象（机构或者是调解员）", required = true, example = "MEDIATION")
	private ApplicableObjectEnums applicableObject;
}
