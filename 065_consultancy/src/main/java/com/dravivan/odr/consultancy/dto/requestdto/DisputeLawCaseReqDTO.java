/*
 * Links a dispute to a cloud court law case as the argument of updateDisputesLawCaseId, with an
 * optional user id.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 云法庭创建案件后关联纠纷咨询与案件
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DisputeLawCaseReqDTO implements Serializable {

	private static final long serialVersionUID = -3223177834763421930L;
	@NotNull(message = "纠纷ID不可为空")
    @Min(value = 1, message = "值非法")
	private Long disputeId;

	@NotNull(message = "案件id不可为空")
	private Long lawCaseId;
	//用户ID
	private Long userId;

	/**
	 * Takes the case id first and the dispute id second, and leaves userId null.
	 */
	public DisputeLawCaseReqDTO(Long lawCaseId, Long disputeId){
		this.lawCaseId = lawCaseId;
		this.disputeId = disputeId;
	}
}
