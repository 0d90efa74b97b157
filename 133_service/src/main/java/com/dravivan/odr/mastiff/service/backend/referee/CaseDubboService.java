/*
 * Declares the case operations offered to other services: reading a case by id, creating and
 * updating cases, importing case lists, cancelling, and adding, editing or removing the parties
 * and agents attached to a case. Single-case writes return a Long, an Integer or a result DTO. The
 * agent, party-and-agent and case-info edits report through DubboResult, so callers must read that
 * result to learn whether they worked.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseUserAndAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 案件模块对外接口
 */
public interface CaseDubboService {

	CaseResDTO getMediationCaseInfoById(Long caseId);

	Long insertMediationCase(MediationCaseReqDTO mediationCase);

	Long updateMediationCase(MediationCaseReqDTO mediationCase);

	/**
	 * Batch import takes a list of request DTOs and returns an ArrayList of
	 * MediationImportCaseResDTO for the batch.
	 */
	ArrayList<MediationImportCaseResDTO> insertMediationImportCaseList(List<MediationImportCaseReqDTO> mediationImportCaseReqDTOs);

	/**
	 * A separate import path that saves LawCaseImportSaveReqDTO rows and returns nothing, so the
	 * caller gets no per-row result back.
	 */
	void saveImportCaseDataList(List<LawCaseImportSaveReqDTO> requests);

	/**
	 * Overloaded with the insertYtMediationCase that takes MediationTdhCaseReqDTO. The
	 * compile-time type of the argument picks the method: this one returns a Long, the other a
	 * MediationTdhCaseResDTO.
	 */
	Long insertYtMediationCase(MediationCaseReqDTO mediationCase);

    /**
     * Despite the parameter name, this takes the whole CancelCaseReqDTO and answers with an
     * Integer.
     */
    Integer cancelCase(CancelCaseReqDTO caseId);

	void editCaseDisputeInfo(EditCaseDisputeReqDTO request);
	
	SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO request);

	/**
	 * Takes a list of agents in one call. batchSaveCaseAgentInfo below takes the same list type
	 * and also reports through DubboResult.
	 */
	DubboResult saveOrEditCaseAgent(List<MediationCaseAgentReqDTO> request);

	/**
	 * deleteCasePersonnel and deleteCasePersonnelAgent share DeleteCasePersonnelReqDTO, so the
	 * method called, not the request, decides which removal runs.
	 */
	void deleteCasePersonnel(DeleteCasePersonnelReqDTO request);

	MediationTdhCaseResDTO insertYtMediationCase(MediationTdhCaseReqDTO mediationCase);

	Integer updateApprovalCase(MediationTdhCaseReqDTO mediationCase);

    void deleteCasePersonnelAgent(DeleteCasePersonnelReqDTO request);

    /**
     * The user id and user type arrive inside BigCasePersonRequestDTO, a mastiff-domain type
     * rather than one of the referee DTOs.
     */
    ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO request);

	DubboResult batchSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> mediationCaseAgents);

    DubboResult editCaseUserAndAgent(CaseUserAndAgentReqDTO request);

	DubboResult updateCaseInfo(EditCaseInfoReqDTO request);
}
