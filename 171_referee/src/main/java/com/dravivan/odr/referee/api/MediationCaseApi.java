/*
 * Declares the remote operations on mediation cases: creating, resubmitting, refusing and editing
 * a case, reading its details, material, organisation name and chat rooms, and handling retract
 * and case-back requests. Every member except getDictionary4finalMaterial returns its payload
 * inside a DubboResult. Cases are addressed by a Long id, except getMediationByCiteCaseId, which
 * takes a String case number.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.ApplicantEditCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CheckServiceUserNotEndCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediatorEditCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReSubmitCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.RespondentEditCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WaitAuditRetractListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseChatRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseRequestResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitAuditRetractListResDTO;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface MediationCaseApi {

    DubboResult refuseCase(Long caseId);

    DubboResult<CaseInfoResDTO> getCaseInfoById(Long caseId);

    DubboResult<Long> reSubmitCase(@Valid ReSubmitCaseReqDTO resubmitCaseReqDTO);

    DubboResult<CaseResDTO> getMediationCaseInfoById(Long caseId);

    DubboResult<MediationCaseBaseDTO> getMediationByCiteCaseId(String caseNo);

    DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO citeCase);

    /**
     * Editing is split by role into applicant, respondent and mediator operations, each with its
     * own request type, so each role can send only the fields its DTO declares.
     */
    DubboResult applicantEditCase(ApplicantEditCaseReqDTO caseDTO);

    DubboResult respondentEditCase(RespondentEditCaseReqDTO caseDTO);

    DubboResult mediatorEditCase(MediatorEditCaseReqDTO caseDTO);

    DubboResult getCaseMaterial(
            @Valid Long caseId);

    DubboResult<MediationCaseBaseDTO> getMediation(Long caseId);

    DubboResult<ArrayList<CaseChatRoomResDTO>> getChatRoomCaseList(Long userId);

    DubboResult<ArrayList<CaseRequestResDTO>> getCaseReqList(Long mediatorUserId);

    /**
     * Answers with a Boolean for the user and case criteria held in the request object, instead of
     * returning the matching cases.
     */
    DubboResult<Boolean> checkServiceUserNotEndCase(CheckServiceUserNotEndCaseReqDTO checkServiceUserNotEndCaseReqDTO);

    DubboResult<Boolean> checkCaseMaterial(Long userId);

    DubboResult<String> getCaseOrgName(Long caseId);

    DubboResult<Long> getPendingArbitration(Long userId);

    DubboResult<ArrayList<WaitAuditRetractListResDTO>> waitAuditRetractList(WaitAuditRetractListReqDTO dto);

    /**
     * The audit takes the operator, result, remark and delay reason as plain Strings with no
     * validation annotations, so their accepted values are set by the implementation.
     */
    DubboResult auditRetract(Long caseId,String operatorId,String auditResult,String auditRemark,String delayReason);

    /**
     * Only the paging arguments are numbers; the status, case number, time bounds and creator are
     * Strings, so their formats are set by the implementation.
     */
    DubboResult<ArrayList<LawCaseResponseDTO>> negotiateList(Integer pageNum,Integer pageSize,String caseStatus,String caseNo,String startTime,String endTime,String createUserId);

    DubboResult<ArrayList<CaseRequestResDTO>> getCaseBackRequestList(Long id);

    DubboResult examineCaseBackRequest(Long caseId,Integer assignOrgId);
    /**
     * The only member not wrapped in DubboResult: callers get the list directly and have no result
     * code to inspect.
     */
    List<DictionaryInfoDTO> getDictionary4finalMaterial(Long caseId,String type);
}
