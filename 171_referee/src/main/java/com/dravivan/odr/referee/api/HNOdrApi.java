/*
 * Declares three service operations: moving a case by id, syncing cases with no arguments, and
 * listing organization names.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.third.ThirdOrganizationListRequestDTO;

public interface HNOdrApi {

	/**
	 * Returns a raw DubboResult, so callers get no compile-time type for its payload.
	 */
	public DubboResult moveCaseToOdr(Long caseId, Long userId, String caseNumber, String reason);

	public void syncCaseFromOdr();

	/**
	 * 获取ODR机构名称列表
	 */
	DubboResult<String> getOdrOrgList(ThirdOrganizationListRequestDTO request);

}
