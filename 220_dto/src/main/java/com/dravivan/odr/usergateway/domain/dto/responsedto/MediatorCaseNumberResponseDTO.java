/*
 * Carries two nullable Integer counts for a mediator's cases, waiting and finished per the Swagger
 * descriptions, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@ApiModel(value = "调解员案件数量返回参数")
@Data
public class MediatorCaseNumberResponseDTO implements Serializable {

	/**
	 * Fixed serialization version, so serialized forms stay compatible after recompiling.
	 */
	private static final long serialVersionUID = -1346420603971211225L;

	@ApiModelProperty(value = "等待调解数量")
    private Integer waitNumber;

    @ApiModelProperty(value = "已完成调解数量")
    private Integer endNumber;

}
