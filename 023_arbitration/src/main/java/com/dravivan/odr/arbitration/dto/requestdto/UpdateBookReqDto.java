/*
 * Serializable request that updateBookSuit takes. It holds a court code, optional case and
 * mediation identifiers, a numeric result, and a statement file's name and URL. Lombok @Data
 * generates the accessors, and the Swagger annotations only describe the fields in API docs.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UpdateBookReqDto implements Serializable{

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
	
	/**
	 * The result is a numeric code, for example 1. No range is enforced on it here.
	 */
	@ApiModelProperty(value = "调解书申请结果", required = true, example = "1")
	private Integer result;
	
	@ApiModelProperty(value = "调解书文件名字", required = false, example = "test.text")
	private String conciliationStatementName;
	
	@ApiModelProperty(value = "调解书文件地址", required = false, example = "http://www.baidu.com/test.text")
	private String conciliationStatementUrl;
}
