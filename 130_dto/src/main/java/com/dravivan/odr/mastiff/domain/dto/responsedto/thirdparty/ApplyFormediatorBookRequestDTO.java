/*
 * Holds the body of a request to have a mediation document issued. It has the same court, case,
 * mediation, party, record, agreement-file and evidence fields as ApplyForLawConfirmRequestDTO,
 * but no application statement file, and Lombok @Data supplies the accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "申请出具调解书接口请求参数")
public class ApplyFormediatorBookRequestDTO implements Serializable {

	private static final long serialVersionUID = 7432780327716073523L;
	
	@ApiModelProperty(value = "法院code", required = true, example = "9999")
    @NotNull(message = "法院code不能为空")
	private Integer courtCode;
	
	@ApiModelProperty(value = "调解案件标识", required = false, example = "5862")
	private String exMediationId;
	
	@ApiModelProperty(value = "调解信息")
	private Mediation mediation;
	
	@ApiModelProperty (required = true)
	private ArrayList<Pary> partys;
	
	@ApiModelProperty (required = false)
	private List<Record> records;
	
	@ApiModelProperty(required = false, value = "调解协议文件名称", example = "调解协议文件名称.jpg")
	private String mediationStatementName;

	@ApiModelProperty(required = false, value = "调解协议文件地址", example = "http://file.example/docs/agentmaterial/16425bc0-e454-4fa3-ab5d-89177a964dbf.jpg")
	private String mediationStatementUrl;
	
	@ApiModelProperty (required = false)
	private ArrayList<Evidence> evidences;
}
