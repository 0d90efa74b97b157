/*
 * Declares the steps a case goes through: accepting or rejecting it, moving it between areas and
 * up to parent or higher admins, assigning a mediation organization, and submitting it back to the
 * platform.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAllotMediateOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseOrgToAreaRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseRejectCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseSubmitBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseTransferRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;

import java.util.List;

public interface FoshanCaseService {

	/**
	 * Takes only the case id, while each other case step takes a request DTO.
	 */
	void acceptCase(Long caseId);

	void rejectCase(CaseRejectCaseRequestDTO caseRejectCaseRequestDTO);

	void transferArea(CaseTransferRequestDTO caseTransferRequestDTO);

	void submitParentAdmin(CaseTransferRequestDTO caseTransferRequestDTO);

	void submitAdmin(CaseOrgToAreaRequestDTO caseOrgToAreaRequestDTO);

	void sendChildArea(CaseTransferRequestDTO caseTransferRequestDTO);

	void allotMediateOrg(CaseAllotMediateOrgRequestDTO caseAllotMediateOrgRequestDTO);

	void submitPlatform(CaseSubmitBackRequestDTO caseSubmitBackRequestDTO);

	/**
	 * The only member that returns data; it lists dictionary entries, and every other member
	 * returns void.
	 */
	List<DictionaryInfoDTO> dicList(DictionaryRequestDTO dictionaryRequestDTO);

}
