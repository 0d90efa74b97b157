/*
 * Lists case-cause entries as CaseCauseMicroResDTO rows, either with no criteria or shaped by a
 * CaseCauseReqDTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.CaseCauseMicroResDTO;

import java.util.ArrayList;
import com.dravivan.odr.referee.dto.requestdto.CaseCauseReqDTO;

public interface CaseCauseApi {


	/**
	 * This overload takes no request, so no filter can reach the returned ArrayList.
	 */
	DubboResult<ArrayList<CaseCauseMicroResDTO>> getCaseCauseList();

	/**
	 * 获取纠纷类型列表
	 * 
	 * @param caseCauseReqDTO CaseCauseReqDTO
	 * @return ArrayList<CaseCauseMicroResDTO>
	 */
	DubboResult<ArrayList<CaseCauseMicroResDTO>> getCaseCauseList(CaseCauseReqDTO caseCauseReqDTO);
}
