/*
 * Declares four lookups that each return CasePersonnelEvidenceResDTO: one keyed by upload type,
 * case code and org code, three by case id, user name and user id.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.responsedto.CasePersonnelEvidenceResDTO;

public interface CaseExistingEvidenceService {

	CasePersonnelEvidenceResDTO casePersonnelEvidence(Long uploadType, String caseCode, Long orgCode);

	CasePersonnelEvidenceResDTO caseOrgDossier(Long caseId, String UserName, Long userId);


	CasePersonnelEvidenceResDTO queryProgressCase(Long caseId, String UserName, Long userId);

	CasePersonnelEvidenceResDTO queryProgressDossier(Long caseId, String UserName, Long userId);
}
