/*
 * Request body that records a mediation outcome for a case. Bean validation requires only caseId
 * and reasonType. The detail text, settlement amount, agreement form, conversion note and close
 * type may all be null. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CloseCaseEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "调解成功请求参数")
@Data
public class MediationSuccessFailRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "案件id", required = true, example = "33")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	@ApiModelProperty(notes = "原因类型不能为空", required = true, example = "BOTH_CONFIRMEND")
	@NotNull(message = "{reason.type.cannot.be.empty}")
	private MediationSuccessEnum reasonType;

	@ApiModelProperty(notes = "详细原因", required = false, example = "水电费")
	private String detailRason;
	
	/**
	 * The settlement amount is kept as text, so nothing here parses or range-checks it; "2.00"
	 * arrives unchanged.
	 */
	@ApiModelProperty(notes = "和解金额", required = false, example = "2.00")
	private String cprmAmount;
	
	@ApiModelProperty(notes = "协议形式", required = false)
	private String protocolForm;
	
	@ApiModelProperty(notes = "转化情况", required = false)
	private String transformation;
	
	/**
	 * closeType has neither a Swagger note nor a constraint, so validation accepts null.
	 */
	private CloseCaseEnum closeType;

}
