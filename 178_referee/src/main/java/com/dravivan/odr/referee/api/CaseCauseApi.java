package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseCauseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseCauseMicroResDTO;

import java.util.ArrayList;

/**
 * @description：案件相关接口
 */
public interface CaseCauseApi {
	/**
	 * 获取纠纷类型列表
	 * 
	 * @param caseCauseReqDTO CaseCauseReqDTO
	 * @return ArrayList<CaseCauseMicroResDTO>
	 */
	DubboResult<ArrayList<CaseCauseMicroResDTO>> getCaseCauseList(CaseCauseReqDTO caseCauseReqDTO);

}
