/*
 * Request carrying a list of case ids, validated so the list itself must be present. Lombok
 * supplies the accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "公共id请求参数", description = "公共id请求参数")
public class CommonIdRequestPlusDTO implements Serializable {

	private static final long serialVersionUID = 88467908780601244L;
	@ApiModelProperty(notes = "案件id的集合", required = true, example = "[1111, 2222]")
	@NotNull(message = "{mastiff.idNotBlank}")
	private ArrayList<Long> caseIds;
}
