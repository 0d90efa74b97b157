/*
 * Turns mediation actions on cases into calls to MediationMeetingApiService. These actions are
 * success, failure, suspension, reallocation, acceptance, declining, mediator reapportioning,
 * transfer, withdrawal, organization assignment, reporting upward and ending a resolution. Each
 * method copies fields from a client request DTO into the matching referee request DTO, adds the
 * acting user's id and name, and forwards it. Most methods return null when the DubboResult
 * succeeds and the remote message when it fails, so callers treat a non-null string as an error.
 * withdrawOrg first looks up the organization the user manages through OrganizationServiceApi.
 * queryPersonList reads an attachment's file name through LawCaseDossierApiService, and
 * reportToSuperior takes the user from the JWT context and returns an APIResult.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AttachmentUpRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportToSuperiorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ResolveEndRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WithdrawOrgRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierApiService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingApiService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReportToSuperiorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ResolveEndReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WithdrawMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.beust.jcommander.internal.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 调解会议接口实现
 */
@Service
public class MediationMeetingServiceImpl implements MediationMeetingService {

    private static final Logger log = LoggerFactory.getLogger(MediationMeetingServiceImpl.class);

    /**
     * Remote mediation API; every method here except queryPersonList sends its converted request
     * through it.
     */
    @Resource
    private MediationMeetingApiService mediationMeetingApiService;

    /**
     * Used only by queryPersonList to look up dossier attachments for a case and file id.
     */
    @Resource
    private LawCaseDossierApiService lawCaseDossierApiService;

    /**
     * Used only by withdrawOrg to find which organization the acting user manages.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Supplies the error texts handed to AssertUtils when a precondition check fails.
     */
    @Resource
    private MastiffMessages mastiffMessages;

    /**
     * Copies case id, reason type, detail reason and close type along with the acting user, then
     * returns null on success or the remote message on failure.
     */
    @Override
    public String mediationSuccess(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO,
                                   Long userId, String userName) {
        String message = null;
        MediationSuccessFailReqDTO mediationSuccessFailReqDTO = new MediationSuccessFailReqDTO();
        mediationSuccessFailReqDTO.setCaseId(mediationSuccessFailRequestDTO.getCaseId());
        mediationSuccessFailReqDTO.setDetailRason(mediationSuccessFailRequestDTO.getDetailRason());
        mediationSuccessFailReqDTO.setReasonType(mediationSuccessFailRequestDTO.getReasonType());
        mediationSuccessFailReqDTO.setUserId(userId);
        mediationSuccessFailReqDTO.setUserName(userName);
        mediationSuccessFailReqDTO.setCloseType(mediationSuccessFailRequestDTO.getCloseType());
        // The message is read only when isSuccess is false, so a successful call yields null even
        // if the result carries a message.
        DubboResult result = mediationMeetingApiService.mediationSuccess(mediationSuccessFailReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }

        return message;
    }

    /**
     * Same pattern as mediationSuccess, without a close type: case id, reason type and detail
     * reason plus the acting user.
     */
    @Override
    public String mediationSuspend(MediationSuspendRequestDTO requestDTO, Long userId,
                                   String userName) {
        String message = null;
        MediationSuspendReqDTO mediationSuspendReqDTO = new MediationSuspendReqDTO();
        mediationSuspendReqDTO.setCaseId(requestDTO.getCaseId());
        mediationSuspendReqDTO.setReasonType(requestDTO.getReasonType());
        mediationSuspendReqDTO.setDetailRason(requestDTO.getDetailRason());
        mediationSuspendReqDTO.setUserId(userId);
        mediationSuspendReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.mediationSuspend(mediationSuspendReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Builds the same DTO type as mediationSuccess but never sets closeType, so only case, reasons
     * and user reach the remote mediationFail call.
     */
    @Override
    public String mediationFail(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO,
                                Long userId, String userName) {
        String message = null;
        MediationSuccessFailReqDTO mediationSuccessFailReqDTO = new MediationSuccessFailReqDTO();
        mediationSuccessFailReqDTO.setCaseId(mediationSuccessFailRequestDTO.getCaseId());
        mediationSuccessFailReqDTO.setDetailRason(mediationSuccessFailRequestDTO.getDetailRason());
        mediationSuccessFailReqDTO.setReasonType(mediationSuccessFailRequestDTO.getReasonType());
        mediationSuccessFailReqDTO.setUserId(userId);
        mediationSuccessFailReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.mediationFail(mediationSuccessFailReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * The field names differ between the two DTOs: reasonDetail is copied to detailRason and
     * reasonCode to reallocateEnum.
     */
    @Override
    public String reallocate(MediationReallocateRequsetDTO mediationReallocateRequsetDTO,
                             Long userId, String userName) {
        String message = null;
        MediationReallocateReqDTO diationReallocateReqDTO = new MediationReallocateReqDTO();
        diationReallocateReqDTO.setCaseId(mediationReallocateRequsetDTO.getCaseId());
        diationReallocateReqDTO.setDetailRason(mediationReallocateRequsetDTO.getReasonDetail());
        diationReallocateReqDTO.setReallocateEnum(mediationReallocateRequsetDTO.getReasonCode());
        diationReallocateReqDTO.setUserId(userId);
        diationReallocateReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.reallocate(diationReallocateReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Passes the case id list straight to the remote call with no DTO and no check of the list
     * here, so several cases can be accepted at once.
     */
    @Override
    public String accept(List<Long> caseIds, Long userId, String userName) {
        String message = null;
        DubboResult result = mediationMeetingApiService.accept(caseIds, userId, userName);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Declines several cases in one request; the client's tab value becomes caseDeclinedEnum and
     * tabDetail is carried over unchanged.
     */
    @Override
    public String caseDeclined(CaseDeclinedRequestDTO caseDeclinedRequestDTO, Long userId,
                               String userName) {
        String message = null;
        CaseDeclinedReqDTO caseDeclinedReqDTO = new CaseDeclinedReqDTO();
        caseDeclinedReqDTO.setCaseIds(caseDeclinedRequestDTO.getCaseIds());
        caseDeclinedReqDTO.setCaseDeclinedEnum(caseDeclinedRequestDTO.getTab());
        caseDeclinedReqDTO.setTabDetail(caseDeclinedRequestDTO.getTabDetail());
        caseDeclinedReqDTO.setUserId(userId);
        caseDeclinedReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.caseDeclined(caseDeclinedReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Sends the case id list and cmId with the acting user; as elsewhere, null means the remote
     * call succeeded.
     */
    @Override
    public String reMediatorApplication(
            ReapportionMediatorApplicationRequsetDTO reapportionMediatorApplicationRequsetDTO,
            Long userId, String userName) {
        String message = null;
        ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO = new ReapportionMediatorApplicationReqDTO();
        reapportionMediatorApplicationReqDTO
                .setCaseIds(reapportionMediatorApplicationRequsetDTO.getCaseIds());
        reapportionMediatorApplicationReqDTO.setCmId(reapportionMediatorApplicationRequsetDTO.getCmId());
        reapportionMediatorApplicationReqDTO.setUserId(userId);
        reapportionMediatorApplicationReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService
                .reMediatorApplication(reapportionMediatorApplicationReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Carries the target orgId and the detail reason for moving the case to another organization.
     */
    @Override
    public String transferMediation(TransferMediationRequestDTO transferMediationRequestDTO,
                                    Long userId, String userName) {
        String message = null;
        TransferMediationReqDTO transferMediationReqDTO = new TransferMediationReqDTO();
        transferMediationReqDTO.setCaseId(transferMediationRequestDTO.getCaseId());
        transferMediationReqDTO.setDetailRason(transferMediationRequestDTO.getDetailRason());
        transferMediationReqDTO.setOrgId(transferMediationRequestDTO.getOrgId());
        transferMediationReqDTO.setUserId(userId);
        transferMediationReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.transferMediation(transferMediationReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Withdraws a case on behalf of the organization the user manages, so the organization lookup
     * has to come before the remote withdrawal.
     */
    @Override
    public String withdrawOrg(WithdrawOrgRequestDTO withdrawOrgRequestDTO, Long userId,
                              String userName) {
        // The managed org id is checked for null with RESULT_IS_NULL and the no-authority message
        // before any withdrawal request is built.
        DubboResult<Long> managerOrgResult = organizationServiceApi.getOrgIdByOrgManageUser(userId);
        AssertUtils.assertNotNull(managerOrgResult.getData(), ErrorCode.RESULT_IS_NULL,
                mastiffMessages.getLoginUserNotAuthorityOperate());
        String message = null;
        WithdrawMediationReqDTO withdrawMediationReqDTO = new WithdrawMediationReqDTO();
        withdrawMediationReqDTO.setCaseId(withdrawOrgRequestDTO.getCaseId());
        // The one managed org id is wrapped in a single-element list because the remote DTO takes
        // a list of managing org ids.
        withdrawMediationReqDTO.setManageOrgId(Lists.newArrayList(managerOrgResult.getData()));
        withdrawMediationReqDTO.setUserId(userId);
        withdrawMediationReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.withdrawMediation(withdrawMediationReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Returns the file name of the first dossier attachment that matches the case id and file id;
     * it does not return a list of persons.
     */
    @Override
    public String queryPersonList(CasePersonRequestDTO casePersonRequestDTO, String fileId) {
        String fileName = null;
        AttachmentListReqDTO attachmentListReqDTO = new AttachmentListReqDTO();
        attachmentListReqDTO.setCaseId(casePersonRequestDTO.getCaseId());
        attachmentListReqDTO.setFileId(fileId);
        List<DossAttachmentResDTO> list = lawCaseDossierApiService.downloadFile(attachmentListReqDTO);
        // An empty result is rejected with SAVE_CASE_FAIL and the attachment-missing message; with
        // two matches, only the first entry's name is returned.
        AssertUtils.assertTrue(list.size() > 0, ErrorCode.SAVE_CASE_FAIL, mastiffMessages.getAttamentNoExist());
        fileName = list.get(0).getFileName();
        return fileName;
    }

    /**
     * Assigns every listed case to one orgId in a single remote call.
     */
    @Override
    public String assignOrg(AssignOrgRequestDTO requestDTO, Long userId, String userName) {
        String message = null;
        AssignOrgReqDTO assignOrgReqDTO = new AssignOrgReqDTO();
        assignOrgReqDTO.setCaseIds(requestDTO.getCaseIds());
        assignOrgReqDTO.setOrgId(requestDTO.getOrgId());
        assignOrgReqDTO.setUserId(userId);
        assignOrgReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.assignOrg(assignOrgReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Unlike its siblings, it ignores caller-supplied user data and returns an APIResult rather
     * than a message string.
     */
    @Override
    public com.dravivan.framework.domain.APIResult reportToSuperior(ReportToSuperiorRequestDTO dto) {
        String message = null;
        ReportToSuperiorReqDTO reportToSuperiorReqDTO = new ReportToSuperiorReqDTO();
        reportToSuperiorReqDTO.setCaseIds(dto.getCaseIds());
        // The JWT user id is parsed with Long.valueOf, which throws NumberFormatException when the
        // id is not numeric.
        reportToSuperiorReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reportToSuperiorReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        DubboResult result = mediationMeetingApiService.reportToSuperior(reportToSuperiorReqDTO);
        if (!result.isSuccess()) {
            // A remote failure becomes APIResult.failed with UNEXCEPTED and the remote message; a
            // success becomes an empty success result.
            return com.dravivan.framework.domain.APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        }
        return com.dravivan.framework.domain.APIResult.success();
    }

    /**
     * Ends a resolution with a type and reason, and attaches files that are converted one by one
     * and tagged as mediation documents.
     */
    @Override
    public String resolveEnd(ResolveEndRequestDTO resolveEndRequestDTO, Long userId,
                             String userName) {
        String message = null;
        ResolveEndReqDTO resolveEndReqDTO = new ResolveEndReqDTO();
        resolveEndReqDTO.setCaseId(resolveEndRequestDTO.getCaseId());
        resolveEndReqDTO.setDetailReason(resolveEndRequestDTO.getDetailReason());
        resolveEndReqDTO.setResolveEnd(resolveEndRequestDTO.getResolveEndType());
        resolveEndReqDTO.setUserId(userId);
        resolveEndReqDTO.setUserName(userName);
        List<LawAttachmentUpFileReqDTO> attachmentList = new ArrayList<>();
        // Iterating the request list directly means it must not be null, which would throw
        // NullPointerException; an empty list sends an empty attachment list.
        for (AttachmentUpRequestDTO attachmentRequest : resolveEndRequestDTO.getAttachmentList()) {
            LawAttachmentUpFileReqDTO attachmentReqDTO = new LawAttachmentUpFileReqDTO();
            attachmentReqDTO.setCaseId(attachmentRequest.getCaseId());
            attachmentReqDTO.setFileId(attachmentRequest.getFileId());
            attachmentReqDTO.setFileType(attachmentRequest.getFileType());
            attachmentReqDTO.setFileName(attachmentRequest.getFileName());
            attachmentReqDTO.setSign(attachmentRequest.getSign());
            // Each attachment records the acting user, not the user who uploaded the file.
            attachmentReqDTO.setUesrId(userId);
            attachmentReqDTO.setUserName(userName);
            // 调解
            attachmentReqDTO.setCategoryBig(CategoryBigTypeEnum.MEDIATION.name());
            attachmentList.add(attachmentReqDTO);
        }
        // The list is attached only after every entry is converted, so the remote call receives
        // all attachments together.
        resolveEndReqDTO.setAttachmentList(attachmentList);
        DubboResult result = mediationMeetingApiService.resolveEnd(resolveEndReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }
}
