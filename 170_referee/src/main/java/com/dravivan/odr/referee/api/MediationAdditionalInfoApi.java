package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 调解的附加信息查询
 */
@Valid
public interface MediationAdditionalInfoApi {
	
	/**
	 * 获取调解文书信息
	 * @param mediateId
	 */
	DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long mediateId);

	/**
	 * 获取调解相关资料信息
	 * @param mediateId
	 */
	DubboResult<ArrayList<CaseMaterialResDTO>> getMediationFiles(Long mediateId);

	/**
	 * 获取调解文书编辑状态
	 * @param mediateId
	 */
	DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbench(Long mediateId, Long mediatorId, Boolean isExternal);
	
}
