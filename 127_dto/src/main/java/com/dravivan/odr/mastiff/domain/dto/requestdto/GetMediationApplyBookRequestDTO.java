/*
 * Request body naming the case whose mediation application document is fetched; Lombok @Data
 * generates its accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@SuppressWarnings("javadoc")
@ApiModel(description = "获取调解申请书请求参数")
@Data
public class GetMediationApplyBookRequestDTO implements Serializable {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 7369129355135697016L;

	/**
	 * Only a null id is rejected here; no lower bound applies, so 0 or a negative id passes
	 * validation.
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "848")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

}
