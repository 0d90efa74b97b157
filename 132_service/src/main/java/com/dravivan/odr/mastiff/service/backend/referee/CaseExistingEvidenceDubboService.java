package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.CasePersonnelEvidenceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePersonnelEvidenceResDTO;

/**
 * 
 * @ClassName: CaseExistingEvidenceDubboService   
 * @Description:当事人已有证据信息  
 *
 */
public interface CaseExistingEvidenceDubboService {

	/**
	 * 
	 * @Title: casePersonnelEvidence
	 * @Description:证据对外接口等待证据和已有证据  
	 * @param casePersonnelEvidenceReqDTO
	 * @return    设定文件
	 */
	CasePersonnelEvidenceResDTO casePersonnelEvidence(CasePersonnelEvidenceReqDTO casePersonnelEvidenceReqDTO);

	// 对外卷宗
	CasePersonnelEvidenceResDTO caseOrgDossier(CasePersonnelEvidenceReqDTO personnelEvidenceReqDTO);

	// 对外进行中案件
	CasePersonnelEvidenceResDTO queryProgressCase(CasePersonnelEvidenceReqDTO personnelEvidenceReqDTO);

	// 对外进行中案件卷宗
	CasePersonnelEvidenceResDTO queryProgressDossier(CasePersonnelEvidenceReqDTO personnelEvidenceReqDTO);

}
