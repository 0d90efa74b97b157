package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSendResDTO;

import javax.validation.Valid;

/**
 * <p>
 * Title:MediationDocDissentApi.java
 * </p>
 * <p>
 * Description: MediationDocDissentApi.java
 * </p>
 */
@Valid
public interface MediationDocDissentApi {

	/**
	 * 
	 * 【接口名】
	 *
	 * @param request
	 * @return
	 */
	DubboResult<MediationDissentSendResDTO> sendMediationDissent(@Valid MediationDissentSendReqDTO request);

	/**
	 * 
	 * 【接口名】: 获取调解结果信息
	 *
	 * @param requestDTO
	 */
	DubboResult<MediationDissentGetResDTO> getMediationDissent(@Valid MediationDissentGetReqDTO requestDTO);

	/**
	 * 
	 * 【接口名】保存调解结果
	 *
	 * @param requestDTO
	 */
	DubboResult<MediationDissentSaveResDTO> saveMediationDissent(@Valid MediationDissentSaveReqDTO requestDTO);

}
