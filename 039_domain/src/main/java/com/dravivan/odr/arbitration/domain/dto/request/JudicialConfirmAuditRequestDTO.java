/*
 * Carries a judicial confirmation review decision: the confirmation ID, the target status and an
 * optional reason. Lombok generates accessors, equals/hashCode and toString.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.odr.arbitration.enums.JudicialConfirmStatusEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * <p> 司法确认审核请求参数
 */
@Data
@ApiModel("司法确认审核请求参数")
@EqualsAndHashCode()
@ToString
public class JudicialConfirmAuditRequestDTO implements Serializable {

	private static final long serialVersionUID = 2204757114565607086L;

	/**
	 * Named suitId but documented as the judicial confirmation ID. Bean validation rejects it, and
	 * statusEnums, when null.
	 */
	@ApiModelProperty(value = "司法确认ID", required = true, example = "123")
	@NotNull(message = "司法确认ID不能为空")
	private Long suitId;

	@NotNull(message = "司法确认状态不能为空")
	@ApiModelProperty(value = "司法确认状态", required = true, example = "WAIT_CONFIRM")
	private JudicialConfirmStatusEnums statusEnums;

	/**
	 * Has no constraint, so a null or empty reason passes validation.
	 */
	@ApiModelProperty(value = "受理理由", example = "受理理由")
	private String confirmReason;

}
