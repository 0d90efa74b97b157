package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * Both counts take orgId as a String and return an untyped DubboResult.
 */
public interface CaseApi {

	/**
	 * 填表申请方累计数
	 * @param orgId
	 * @return
	 */
	DubboResult countUserFiling(String orgId);

	/**
	 * 填表被申请方累计数
	 * @param orgId
	 * @return
	 */
	DubboResult countUserJudicial(String orgId);

   
}
