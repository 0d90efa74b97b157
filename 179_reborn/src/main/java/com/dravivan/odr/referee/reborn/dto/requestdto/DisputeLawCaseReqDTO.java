/*
 * Links a dispute to a law case with an optional user; validation requires both IDs, and the
 * dispute ID must be at least 1.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@NoArgsConstructor
@Data
@AllArgsConstructor
public class DisputeLawCaseReqDTO implements Serializable {
	private static final long serialVersionUID = -3223177834763421930L;
	/**
	 * 纠纷ID
	 */
	@NotNull(message = "纠纷ID不可为空")
	@Min(value = 1L, message = "值非法")
	private Long disputeId;

	/**
	 * 案件id
	 */
	@NotNull(message = "案件id不可为空")
	private Long lawCaseId;

	/**
	 * 用户id
	 */
	private Long userId;

	/**
	 * Takes lawCaseId first, reversing the all-args order (disputeId, lawCaseId, userId), and
	 * leaves userId null; both are Long, so swapped arguments still compile.
	 */
	public DisputeLawCaseReqDTO(Long lawCaseId, Long disputeId) {
		this.lawCaseId = lawCaseId;
		this.disputeId = disputeId;
	}

}
