/*
 * Withdrawal request that adds a required case id and a non-blank reason to the inherited operator
 * fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode include the inherited operator fields.
 */
@EqualsAndHashCode(callSuper=true)
@Data
public class MediateWithdrawReqDTO extends OperatorReqDTO implements Serializable{
	
	@NotNull(message = "案件id不能为空")
	private Long caseId;

	@NotBlank(message = "原因不能为空")
	private String reason;

}
