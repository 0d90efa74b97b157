/*
 * Declares adding and querying progress entries for the main report flow. The add call returns a
 * ProgressAddResDTO, and the query returns a list of ProgressQueryResDTO.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.ProgressAddReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.ProgressQueryReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.ProgressAddResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.ProgressQueryResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface ProgressInfoApi {

	/**
	 * 添加环评报告书主流程进度信息
	 * @param progressAddReqDTO
	 * @return
	 */
	public DubboResult<ProgressAddResDTO> addEnvAppraisaProgress (ProgressAddReqDTO progressAddReqDTO);
	
	public DubboResult<ArrayList<ProgressQueryResDTO>> queryEnvAppraisaProgress (@Valid ProgressQueryReqDTO progressQueryReqDTO);
}
