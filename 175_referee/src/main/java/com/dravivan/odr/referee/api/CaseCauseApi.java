package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.CaseCauseMicroResDTO;

import java.util.ArrayList;

public interface CaseCauseApi {


	/**
	 * No parameters, so the list cannot be narrowed per caller or case.
	 */
	DubboResult<ArrayList<CaseCauseMicroResDTO>> getCaseCauseList();
}
