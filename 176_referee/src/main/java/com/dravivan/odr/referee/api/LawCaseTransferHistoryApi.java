/*
 * Reads a case's most recent transfer record, with caseId declared required, and runs a
 * parameterless update of organisation area codes across historical case records.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTransferHistoryResDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface LawCaseTransferHistoryApi {

	/**
	 * 
	 * <p>方法描述：获取最后一次的流转记录</p>
	 * @param caseId
	 * @return
	 *
	 */
	DubboResult<LawCaseTransferHistoryResDTO> getLastLawCaseTransferHistory(
			@Valid @NotNull(message = "{referee.paramCaseIdNotBlank}") Long caseId);

	/**
	 * 更新案件历史机构区域编码
	 * @return 返回
	 */
	DubboResult<Boolean> caseHistoryOrgAreaCode();

}
