/*
 * Serializable request that updateCaseSuit takes. It carries the same court code and identifier
 * fields as UpdateBookReqDto, but a judicial file name and URL replace the statement file.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UpdateSuitReqDto implements Serializable{
	
	/**
	 * A fixed serialVersionUID keeps this form deserializable across recompiles, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 4257772640812685882L;
	
	@ApiModelProperty(value = "法院code", required = true, example = "6666")
	private Integer courtCode;
	
	@ApiModelProperty(value = "调解平台ID", required = false, example = "11111")
	private String mediationId;
	
	@ApiModelProperty(value = "调解案号", required = false, example = "11111")
	private String mediationCaseNo;
	
	@ApiModelProperty(value = "案号", required = false, example = "11111")
	private String caseNo;
	
	@ApiModelProperty(value = "人民银行ID", required = false, example = "11111")
	private String exMediationId;
	
	@ApiModelProperty(value = "申请结果", required = true, example = "1")
	@NotNull(message="审核结果不能为空")
	private Integer result;
	
	@ApiModelProperty(value = "裁定书文件名字", required = false, example = "xxxx.text")
	private String judicialName;
	
	@ApiModelProperty(value = "裁定书文件url", required = false, example = "http://www.baidu.com/xxxx.text")
	private String judicialUrl;

}
