/*
 * Holds the body of an invited-certification request: a court code, a resource type where 1 means
 * mediators and 2 means organizations, and a list for each kind. None of the fields carries a
 * validation constraint.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
@ApiModel(value = "特邀认证申请接口请求参数")
public class ApplyForSpecialRequestDTO implements Serializable {

	private static final long serialVersionUID = -4920233526532407062L;
	
	@ApiModelProperty(value = "法院code", required = true, example = "440192")
	private Integer courtCode;
	
	@ApiModelProperty(value = "资源类型1调解员 2调解组织", required = true, example = "1")
	private Integer type;
	
	@ApiModelProperty(value = "调解员对象")
	private ArrayList<Mediator> mediators;
	
	@ApiModelProperty(value = "调解机构")
	private ArrayList<MediationOrganazation> organizations; 

}
