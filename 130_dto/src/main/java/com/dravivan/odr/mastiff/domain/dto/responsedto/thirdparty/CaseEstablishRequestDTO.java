/*
 * Carries a court's case-filing result for a mediation case and links the court's case id to the
 * external mediation id. No field has a validation constraint, so the required flags only document
 * the API.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(value = "立案结果接收受接口请求参数")
@Data
public class CaseEstablishRequestDTO  implements Serializable {

	private static final long serialVersionUID = -7067770217232440177L;

	/** 法院code */
	@ApiModelProperty(value = "法院code", required = true, example = "6666")
	private Integer courtCode;
	
	/** 案件id */
	@ApiModelProperty(value = "案件id", required = false, example = "11111")
	private String caseId;
	
	/** 立案结果 */
	@ApiModelProperty(value = "立案结果 1成功 2失败", required = true, example = "立案结果 1成功 2失败")
	private Integer result;
	
	/** 人民银行案件id */
	@ApiModelProperty(value = "人民银行案件id", required = true, example = "人民银行案件id")
	private String exMediationId;

	public Integer getCourtCode() {
		return courtCode;
	}

	/**
	 * caseId is the only field documented as optional, so callers should expect null.
	 */
	public String getCaseId() {
		return caseId;
	}

	/**
	 * Documented values are 1 for success and 2 for failure; the boxed Integer may be null, so
	 * compare with equals or check for null before unboxing.
	 */
	public Integer getResult() {
		return result;
	}

	public String getExMediationId() {
		return exMediationId;
	}

	public void setCourtCode(Integer courtCode) {
		this.courtCode = courtCode;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

	public void setExMediationId(String exMediationId) {
		this.exMediationId = exMediationId;
	}
}
