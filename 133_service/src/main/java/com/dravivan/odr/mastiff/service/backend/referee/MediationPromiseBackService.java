/*
 * Declares one lookup that returns a mediation promise book for a MediationPromiseGetReqDTO.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.MediationPromiseGetReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPromiseGetResDTO;

public interface MediationPromiseBackService {

	/**
	 * 查看调解承诺书
	 */
	MediationPromiseGetResDTO viewMediationPromise(MediationPromiseGetReqDTO request);

}
