/*
 * Declares read operations that each take a CasePersonnelEvidenceReqDTO and return a
 * CasePersonnelEvidenceResDTO in a DubboResult, differing by the viewer named in their comments,
 * plus a token lookup by apply id.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelEvidenceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePersonnelEvidenceResDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 已有证据材料 相关api
 */
@Valid
public interface CaseExistingEvidenceApi {

	/**
	 * 当事人查看见证人证明
	 */
	DubboResult<CasePersonnelEvidenceResDTO>  casePersonnelEvidence(CasePersonnelEvidenceReqDTO requestDTO);
	
	/**
	 * 调解员查看见证人证明
	 */
	DubboResult<CasePersonnelEvidenceResDTO> caseOrgDossier(CasePersonnelEvidenceReqDTO requestDTO);

	/**
	 * 公开页面查看见证人证明
	 */
	DubboResult<CasePersonnelEvidenceResDTO> queryProgressCase(CasePersonnelEvidenceReqDTO requestDTO);

	/**
	 * 公开页面查看材料接收
	 */
	DubboResult<CasePersonnelEvidenceResDTO> queryProgressDossier(CasePersonnelEvidenceReqDTO requestDTO);

	DubboResult<String> getToken(@Valid @NotNull(message = "传入参数为空") Long applyId);
}
