/*
 * Declares one parameterless query, so the count it returns is not scoped by case, user or
 * organisation.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.PayCountResDTO;

public interface CasePayApi {

	/**
	 * 查询预收费的案件个数
	 * 
	 * @return
	 */
	DubboResult<PayCountResDTO> findPayCount();

}
