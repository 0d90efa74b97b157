package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.LawEvidenceProveDTO;

import java.util.ArrayList;

/**
 * 质证
 */
public interface LawEvidenceProveApi {
	/**
	 * 
	 * <p>Description: 查询质证信息</p>
	 * @param caseId 案件ID
	 * @param attachmentId 证据ID
	 * @param parentId
	 * @return
	 */
	DubboResult<ArrayList<LawEvidenceProveDTO>> queryProveInfo(Long caseId, Long attachmentId, Long parentId);
	
	/**
	 * <p>Description: 添加质证信息</p>
	 * @param lawEvidenceProveDTO
	 * @return
	 */
	DubboResult<Long> insertLawEvidenceProve(LawEvidenceProveDTO lawEvidenceProveDTO);
	
	/**
	 * <p>Description: 修改质证信息</p>
	 * @param lawEvidenceProveDTO
	 * @return
	 */
	DubboResult<Integer> updateLawEvidenceProve(LawEvidenceProveDTO lawEvidenceProveDTO);
}
