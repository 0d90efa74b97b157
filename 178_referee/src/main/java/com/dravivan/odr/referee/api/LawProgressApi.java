/*
 * Declares one remote call that returns, as a string, the latest progress of a case given its id.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

@Valid //参数校验
public interface LawProgressApi {
	
	public DubboResult<String> getlatestProgress(Long caseID);
	
}
