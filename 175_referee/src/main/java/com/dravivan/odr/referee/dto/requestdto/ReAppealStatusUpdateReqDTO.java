/*
 * Carries a request to move an appeal to a new status, with validation rules on its key fields and
 * a constructor that fills it from a transfer request.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReAppealStatusUpdateReqDTO implements Serializable {

    private static final long serialVersionUID = 6056042729850330362L;

	/**
	 * When validation runs, a null id or any value below 1, such as 0, is rejected.
	 */
	@NotNull(message = "诉求id不能为空")
	@Min(value = 1, message = "值非法")
	private Long appealId;

	@NotNull(message = "状态不能为空")
    private String appealStatus;
		
	@NotNull(message = "状态名称不能为空")
	private String appealStatusName;
	
	private String updateUser;

	private String isEndAuditPass;
	private String reasonType;
	private String detailReason;

	/**
	 * Maps the transfer's target status and status name onto the appeal status fields, and its
	 * user name onto updateUser.
	 */
	public ReAppealStatusUpdateReqDTO(TransferRequestDTO transferDto) {
		this.appealId = transferDto.getAppealId();
		this.appealStatus = transferDto.getToStatus();
		this.appealStatusName = transferDto.getToStatusName();
		this.updateUser = transferDto.getUserName();

		this.isEndAuditPass = transferDto.getIsEndAuditPass();
		this.reasonType = transferDto.getReasonType();
		this.detailReason = transferDto.getDetailReason();
	}
}
