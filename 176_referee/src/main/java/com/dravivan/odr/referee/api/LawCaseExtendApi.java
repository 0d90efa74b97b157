/*
 * Declares a service contract that reads, and adds or updates, a case's extended attributes by
 * case id, returning each result wrapped in DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.LawCaseExtendDTO;

public interface LawCaseExtendApi {

	/**
	 * 根据案件id查询案件延伸属性信息
	 */
	DubboResult<LawCaseExtendDTO> queryLawCaseExtendInfoByCaseId(Long caseId);

	/**
	 * 新增或者更新案件延伸属性表信息
	 */
	DubboResult<Integer> addOrUpdateLawCaseExtendInfoByCaseId(LawCaseExtendDTO requestDTO);
}
