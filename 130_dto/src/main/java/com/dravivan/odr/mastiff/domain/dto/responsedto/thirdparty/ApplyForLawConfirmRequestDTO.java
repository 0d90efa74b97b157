/*
 * Holds the body of a request to apply for judicial confirmation: the target court, an optional
 * mediation case id, mediation details, parties, records, the application statement file, and an
 * optional agreement file and evidence. Lombok @Data generates the getters, setters, equals,
 * hashCode and toString.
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
@ApiModel(value = "申请司法确认接口请求参数")
public class ApplyForLawConfirmRequestDTO implements Serializable {

	private static final long serialVersionUID = 7432780327716073523L;
	
	@ApiModelProperty(value = "法院code", required = true, example = "6666")
    @NotNull(message = "法院code不能为空")
	private Integer courtCode;
	
	@ApiModelProperty(value = "调解案件标识", required = false, example = "1111")
	private String exMediationId;
	
	@ApiModelProperty(value = "调解信息")
	private Mediation mediation;
	
	/**
	 * Typed as ArrayList, so the generated setter accepts only ArrayList values.
	 */
	@ApiModelProperty (required = true)
	private ArrayList<Pary> partys;
	
	@ApiModelProperty (required = false)
	private List<Record> records;
	
	@ApiModelProperty(required = true, value = "司法确认申请书文件名称", example = "司法确认申请书文件名称.jpg")
	private String applyJudicialStatementName;
	
	@ApiModelProperty(required = true, value = "司法确认申请书", example = "http://file.example/docs/agentmaterial/16425bc0-e454-4fa3-ab5d-89177a964dbf.jpg")
	private String applyJudicialStatementUrl;
	
	@ApiModelProperty(required = false, value = "调解协议文件名称", example = "调解协议文件名称.jpg")
	private String mediationStatementName;
	
	@ApiModelProperty(required = false, value = "调解协议文件地址", example = "http://file.example/docs/agentmaterial/16425bc0-e454-4fa3-ab5d-89177a964dbf.jpg")
	private String mediationStatementUrl;
	
	@ApiModelProperty (required = false)
	private ArrayList<Evidence> evidences;
}
