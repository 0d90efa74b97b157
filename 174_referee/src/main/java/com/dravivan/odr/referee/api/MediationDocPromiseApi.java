/*
 * Declares one remote call that takes a MediationPromiseGetReqDTO and returns a DubboResult
 * holding an ArrayList of MediationPromiseGetResDTO entries.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationPromiseGetReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPromiseGetResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface MediationDocPromiseApi {

	//================  调解公文书旗下承诺书信息  ==================
	DubboResult<ArrayList<MediationPromiseGetResDTO>> getMediationPromise(@Valid MediationPromiseGetReqDTO mediationPromiseGetReqDTO);
}
