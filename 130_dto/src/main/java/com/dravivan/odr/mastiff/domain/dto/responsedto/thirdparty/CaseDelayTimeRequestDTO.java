/*
 * Carries a court's request to extend a mediation case's deadline by a number of days, with a
 * reason. Every field is @NotNull, which takes effect only when a Bean Validation validator checks
 * the object, and empty strings still pass.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "调解期限延长接口请求参数")
@Data
public class CaseDelayTimeRequestDTO  implements Serializable {

	private static final long serialVersionUID = 1357142157562520604L;

	/** 法院code */
	@ApiModelProperty(value = "法院code", required = true, example = "6666")
	@NotNull(message="法院code不能为空")
	private Integer courtCode;
	
	/** 调解案件标识 */
	@ApiModelProperty(value = "调解案件标识调解平台ID唯一", required = true, example = "6666")
	@NotNull(message="案件标示id不能为空")
	private String mediationId;
	
	/** 调解期限延长天数 */
	@ApiModelProperty(value = "调解期限延长天数", required = true, example = "22")
	@NotNull(message="调解期限延长天数不能为空")
	private String days;
	
	/** 延长原因 */
	@ApiModelProperty(value = "延长原因", required = true, example = "延长原因11")
	@NotNull(message="延长原因不能为空")
	private String remark;

	public Integer getCourtCode() {
		return courtCode;
	}

	public String getMediationId() {
		return mediationId;
	}

	/**
	 * days is kept as text and is not parsed in this class, so a value such as "22" must be
	 * converted by the caller.
	 */
	public String getDays() {
		return days;
	}

	public String getRemark() {
		return remark;
	}

	public void setCourtCode(Integer courtCode) {
		this.courtCode = courtCode;
	}

	public void setMediationId(String mediationId) {
		this.mediationId = mediationId;
	}

	public void setDays(String days) {
		this.days = days;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
