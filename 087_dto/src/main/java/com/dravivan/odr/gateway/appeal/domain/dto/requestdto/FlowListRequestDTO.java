/*
 * Identifies the appeal whose processing-flow records are to be listed, with accessors generated
 * by Lombok.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "流程查询请求参数")
public class FlowListRequestDTO implements Serializable {
	
	private static final long serialVersionUID = 3118573088600182854L;
	
    @ApiModelProperty(notes = "工单id", required = true, example = "1")
    private Long appealId;

}
