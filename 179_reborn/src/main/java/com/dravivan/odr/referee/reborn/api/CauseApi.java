/*
 * Remote contract for case causes: a list query driven by a request and a batch insert of
 * CauseSimpleNameDTO items.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.CauseSimpleNameDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CauseListReqDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <p>
 * 案由 服务类
 * </p>
 *
 */
@Valid
public interface CauseApi {

	/**
	 * 查询案由列表
	 * @param reqDTO
	 * @return
	 */
	DubboResult<ArrayList<CauseSimpleNameDTO>> getCauseList(@Valid CauseListReqDTO reqDTO);

	/**
	 * Inserts the whole list in one call; the result carries no declared payload type.
	 */
	DubboResult insertList(@Valid List<CauseSimpleNameDTO> causeList);
	
}
