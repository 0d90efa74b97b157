/*
 * Holds the request parameters received when the result of issuing a mediation statement is
 * reported, with Lombok generating the accessors and Swagger annotations documenting each field
 * for the API.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 
 * <p>
 * Description:调解书出具结果接收 接口请求参数
 * </p>
 *
 */
@ApiModel(value = "调解书出具结果接收接口请求参数")
@Data
public class MediatorBookResultRequestDTO implements Serializable {

	private static final long serialVersionUID = -5535450609747658246L;

	@ApiModelProperty(value = "法院code", required = true, example = "6666")
	private Integer courtCode;

	@ApiModelProperty(value = "调解平台ID", required = false, example = "11111")
	private String mediationId;

	@ApiModelProperty(value = "调解案号", required = false, example = "11111")
	private String mediationCaseNo;

	@ApiModelProperty(value = "案号", required = false, example = "11111")
	private String caseNo;

	@ApiModelProperty(value = "人民银行ID", required = false, example = "人民银行ID")
	@NotNull
	private String exMediationId;

	@ApiModelProperty(value = "调解书申请结果", required = true, example = "1")
	private Integer result;

	@ApiModelProperty(value = "调解书文件名字", required = false, example = "test.text")
	private String conciliationStatementName;

	@ApiModelProperty(value = "调解书文件地址", required = false, example = "http://www.baidu.com/test.text")
	private String conciliationStatementUrl;

}
