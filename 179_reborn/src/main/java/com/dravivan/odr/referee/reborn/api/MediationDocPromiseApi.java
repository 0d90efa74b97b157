/*
 * Remote service contract with a single call that fetches a mediation promise letter from a
 * validated request and returns it in a DubboResult.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationPromiseGetReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationPromiseGetResDTO;

import javax.validation.Valid;

@Valid
public interface MediationDocPromiseApi {

	/**
	 * 获取调解承诺书
	 * @param requestDTO
	 * @return
	 */
	DubboResult<MediationPromiseGetResDTO> getMediationPromise(@Valid MediationPromiseGetReqDTO requestDTO);
}
