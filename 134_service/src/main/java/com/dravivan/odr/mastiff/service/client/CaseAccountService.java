package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.dto.requestdto.CaseAccountRequestDTO;

/**
 * @Description: 用户账号
 */
public interface CaseAccountService {

	/**
	 * 用户账号
	 *
	 * @param reqDTO
	 * @return
	 */
	APIResult getCaseAccountList(CaseAccountRequestDTO reqDTO);
}
