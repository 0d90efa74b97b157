/*
 * Exposes one call that updates a case's dispute data by case id.
 */
package com.dravivan.odr.referee.api;

import javax.validation.Valid;

@Valid
public interface LawCaseDisputeApi {
	
	public void updateDispute(Long caseId);

}
