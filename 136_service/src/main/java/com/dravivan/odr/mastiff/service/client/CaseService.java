/*
 * Declares case-level operations: saving and editing cases, marking reads and click times,
 * cancelling cases, batch importing from uploaded Excel files, copying videos, signing downloads
 * and inviting a guide judge. The case-user and agent methods here are deprecated, while
 * CaseUserService declares the same signatures without deprecation.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseExtraRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteJudgeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedRetDTO;

import java.io.IOException;

import org.springframework.web.multipart.MultipartFile;

/**
 * 功能: 保存立案信息
 */
public interface CaseService {

	/**
	 * isSubmit is a boxed Boolean, so null is a possible argument alongside true and false.
	 */
	MediationCaseResponseDTO saveCase(MediationCaseRequestDTO request, Boolean isSubmit);

	/**
	 * Same request and response types as saveCase, but with no isSubmit flag.
	 */
	MediationCaseResponseDTO saveYtCase(MediationCaseRequestDTO requestDTO);

	/**
	 * These edit methods return void, so a failure can only reach the caller as an exception.
	 */
	void editCaseDisputeInfo(EditCaseDisputeRequestDTO request);

	void updateComplexity(ComplexityInfoReqDTO request);

	void setMedClickTime(MedClickTimeReqDTO request);

	void updatePartyRead(PartyReadReqDTO request);

	void editCaseExtraInfo(EditCaseExtraRequestDTO request);

	/**
	 * @descriptor 本项目不需要报案人。此接口已废弃。用不上了。
	 **/
	@Deprecated
	SaveCaseUserResponseDTO saveOrEditCaseUser(SaveCaseUserRequestDTO caseUserRequestDTO);

	@Deprecated
	void saveOrEditCaseAgent(SaveCaseAgentRequestDTO caseAgentRequestDTO);

	@Deprecated
	void saveCaseUserList(SaveCaseUserListRequestDTO userListRequestDTO);

	/**
	 * @descriptor 本项目不需要报案人。此接口已废弃。用不上了。
	 **/
	@Deprecated
	void deleteCasePersonnel(DeleteCaseUserRequestDTO requestDTO);

	/**
	 * 作废案件(不查询待办)
	 *
	 * @param reqest
	 */
	Integer cancelCase(CaseIdRequestDTO reqest);

	/**
	 * Not deprecated, unlike deleteCasePersonnel above, although it takes the same request type.
	 */
	void deleteCasePersonnelAgent(DeleteCaseUserRequestDTO deleteCaseUserRequestDTO);

	/**
	 * 进行案件信息批量导入
	 *
	 * @param file EXCEL 文件
	 **/
	APIResult caseBatchImport(MultipartFile file);

	/**
	 * Declares IOException, unlike caseBatchImport, so callers must catch or rethrow it.
	 */
	APIResult bulkCaseImport(MultipartFile file) throws IOException;

	CaseImportedRetDTO listCaseImported(CaseImportedSearchReqDTO reqDTO);

	String copyVideo(Long caseId, String userId);

	/**
	 * orgId is a Long while mediationId is a String, so the two identifiers are not
	 * interchangeable here.
	 */
	Integer signDownload(Long orgId, String mediationId, String mediationType);

	APIResult inviteGuideJudge(InviteJudgeRequestDTO requestDTO);
}
