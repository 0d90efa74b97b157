package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationPromiseGetReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPromiseGetResDTO;

import javax.validation.Valid;

/**
 * <p>
 * Title:MediationDocPromiseApi.java
 * </p>
 * <p>
 * Description: MediationDocPromiseApi.java
 * </p>
 */
@Valid
public interface MediationDocPromiseApi {
	
	/**
	 * 【接口名】
	 *
	 * @param request
	 * @return
	 */
	DubboResult<MediationPromiseGetResDTO> getMediationPromise(@Valid MediationPromiseGetReqDTO request);
}
