/*
 * Requests mediation info for one case. Validation rejects only a null lawCaseId and sets no lower
 * bound.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * workbenchModel is a Boolean wrapper, so an omitted value stays null, which callers can tell
 * apart from an explicit false.
 */
@ApiModel(description = "查询调解信息的请求参数")
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class MediationInfoRequestDTO implements Serializable{
	
	/**
	 * This is the class's own serialization version and is not shared with its other request
	 * types.
	 */
	private static final long serialVersionUID = -2326143176608490189L;
	
	/**
	 * 案件ID
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "33")
	@NotNull(message = "{mastiff.caseIdNotBlank}")
	private Long lawCaseId;
	
	/**
	 * workbenchModel true用户签名后不显示文书,false必须显示已发送文书
	 */
	@ApiModelProperty(notes = "工作台模式:true用户签名后不显示文书,false必须显示已发送文书",required = false, example = "false")
	private Boolean workbenchModel;
}
