/*
 * Remote contract for two approval actions on a case, each taking a @Valid request and returning a
 * DubboResult with no declared payload type.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.ApplicationApprovalReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.ApprovalCaseReqDTO;

import javax.validation.Valid;

@Valid
public interface ApprovalCaseApi {

	
	DubboResult approvalCase(@Valid ApprovalCaseReqDTO approvalCaseReqDTO);

	
	DubboResult applicationApprovalCase(@Valid ApplicationApprovalReqDTO applicationApprovalReqDTO);
}
