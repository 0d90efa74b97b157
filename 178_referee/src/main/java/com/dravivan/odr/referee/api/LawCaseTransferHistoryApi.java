/*
 * Declares two remote calls: a case-history org area code check returning Boolean, and moving
 * grid-member cases between two user ids.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

@Valid //参数校验
public interface LawCaseTransferHistoryApi {
	
	public DubboResult<Boolean> caseHistoryOrgAreaCode();

	public DubboResult transferGridMemberCase(Long sourceUserId,Long targetUserId);
	
}
