/*
 * Reports two counts for a person's related cases, documents awaiting confirmation and videos
 * awaiting participation, as a Lombok data object with a fixed serialVersionUID.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 个人相关案件数量响应Dto
 */
@ApiModel("查询案件相关数量返回参数")
@Data
public class PersonalRelationCaseNumberResponseDTO implements Serializable {

	private static final long serialVersionUID = 3542294871019016367L;
	
	@ApiModelProperty(value= "待确认文书数量")
	private Integer waitConfirmDocumentNumber;
	
	@ApiModelProperty(value= "待参与视频数量")
	private Integer waitVideoNumber;

	
}
