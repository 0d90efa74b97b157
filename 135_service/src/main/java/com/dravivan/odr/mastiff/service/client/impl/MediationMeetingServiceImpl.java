package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierApiService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingApiService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Write methods return null on success and the remote service's message on failure; callers tell
 * the two apart by null.
 */
@Service
public class MediationMeetingServiceImpl implements MediationMeetingService {
    private static final Logger log = LoggerFactory.getLogger(MediationMeetingServiceImpl.class);

    @Resource
    private MediationMeetingApiService mediationMeetingApiService;

    @Resource
    private LawCaseDossierApiService lawCaseDossierApiService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    LawCaseApi lawCaseApi;

    @Resource
    CaseUtil caseUtil;

    @Override
    public String mediationSuccess(MediationSuccessFailRequestDTO dto, Long userId, String userName) {
        String message = null;
        MediationSuccessFailReqDTO mediationSuccessFailReqDTO = new MediationSuccessFailReqDTO();
        mediationSuccessFailReqDTO.setCaseId(dto.getCaseId());
        mediationSuccessFailReqDTO.setDetailRason(dto.getDetailRason());
        mediationSuccessFailReqDTO.setReasonType(dto.getReasonType());
        mediationSuccessFailReqDTO.setUserId(userId);
        mediationSuccessFailReqDTO.setUserName(userName);
        //案件标的
        mediationSuccessFailReqDTO.setCprmAmount(dto.getCprmAmount());
        // Only the success path sends the case amount and close type; mediationFail leaves them
        // unset.
        mediationSuccessFailReqDTO.setCloseType(dto.getCloseType());
        DubboResult result = mediationMeetingApiService.mediationSuccess(mediationSuccessFailReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }

        return message;
    }

    @Override
    public String reassignment(MediationSuspendRequestDTO requestDTO, Long userId, String userName) {
        String message = null;
        MediationSuspendReqDTO mediationSuspendReqDTO = new MediationSuspendReqDTO();
        mediationSuspendReqDTO.setCaseId(requestDTO.getCaseId());
        mediationSuspendReqDTO.setReasonType(requestDTO.getReasonType());
        mediationSuspendReqDTO.setDetailRason(requestDTO.getDetailRason());
        mediationSuspendReqDTO.setUserId(userId);
        mediationSuspendReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.reassignment(mediationSuspendReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String mediationFail(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO, Long userId, String userName) {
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

    @Override
    public String reallocate(MediationReallocateRequsetDTO mediationReallocateRequsetDTO, Long userId, String userName) {
        String message = null;
        MediationReallocateReqDTO diationReallocateReqDTO = new MediationReallocateReqDTO();
        diationReallocateReqDTO.setCaseId(mediationReallocateRequsetDTO.getCaseId());
        diationReallocateReqDTO.setDetailRason(mediationReallocateRequsetDTO.getReasonDetail());
        // The request's reasonCode fills reallocateEnum and its reasonDetail fills detailRason.
        diationReallocateReqDTO.setReallocateEnum(mediationReallocateRequsetDTO.getReasonCode());
        diationReallocateReqDTO.setUserId(userId);
        diationReallocateReqDTO.setUserName(userName);

        DubboResult result = mediationMeetingApiService.reallocate(diationReallocateReqDTO);

        if (!result.isSuccess()) {
            message = result.getMessage();
        }

        return message;
    }

    @Override
    public String accept(List<Long> caseIds, Long userId, String userName) {
        String message = null;
        // The case ID list goes to the remote call unchanged; nothing here checks for empty or
        // duplicate IDs.
        DubboResult result = mediationMeetingApiService.accept(caseIds, userId, userName);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }

        return message;
    }

    @Override
    public String caseDeclined(CaseDeclinedRequestDTO caseDeclinedRequestDTO, Long userId, String userName) {
        String message = null;
        CaseDeclinedReqDTO caseDeclinedReqDTO = new CaseDeclinedReqDTO();
        caseDeclinedReqDTO.setCaseIds(caseDeclinedRequestDTO.getCaseIds());
        // A null tab leaves the decline reason unset rather than overwriting it.
        if (caseDeclinedRequestDTO.getTab() != null) {
            caseDeclinedReqDTO.setCaseDeclinedEnum(caseDeclinedRequestDTO.getTab());
        }
        caseDeclinedReqDTO.setTabDetail(caseDeclinedRequestDTO.getTabDetail());
        caseDeclinedReqDTO.setUserId(userId);
        caseDeclinedReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.caseDeclined(caseDeclinedReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String reMediatorApplication(ReapportionMediatorApplicationRequsetDTO requestDTO, Long userId, String userName) {
        try {
            String message = null;
            ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO = new ReapportionMediatorApplicationReqDTO();
            reapportionMediatorApplicationReqDTO.setCaseIds(requestDTO.getCaseIds());
            reapportionMediatorApplicationReqDTO.setCmId(requestDTO.getCmId());
            reapportionMediatorApplicationReqDTO.setUserId(userId);
            reapportionMediatorApplicationReqDTO.setUserName(userName);
            reapportionMediatorApplicationReqDTO.setUserRole(requestDTO.getUserRole());
            DubboResult result = mediationMeetingApiService.reMediatorApplication(reapportionMediatorApplicationReqDTO);
            if (!result.isSuccess()) {
                message = result.getMessage();
            }
            if (result.isSuccess()) {
                // PDF generation starts on a new thread only after a successful remote call. The
                // method returns without waiting for it, and nothing from that thread reaches the
                // caller.
                new Thread(() -> {
                    log.info("准备生成申请文书,lawCaseId:{}", requestDTO.getCaseIds().toString());
                    lawCaseApi.batchCreateConfirmPdf(requestDTO.getCaseIds(), "2");
                }).start();
            }

            return message;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String reMediatorApplication2(ReapportionMediatorApplicationRequsetDTO reapportionMediatorApplicationRequsetDTO, Long userId, String userName) {
        String message = null;
        ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO = new ReapportionMediatorApplicationReqDTO();
        reapportionMediatorApplicationReqDTO.setCaseIds(reapportionMediatorApplicationRequsetDTO.getCaseIds());

        ///查询调解员相关信息
        Long followerUserId = reapportionMediatorApplicationRequsetDTO.getCmId();

        reapportionMediatorApplicationReqDTO.setCmId(followerUserId);
        reapportionMediatorApplicationReqDTO.setUserId(userId);
        reapportionMediatorApplicationReqDTO.setUserName(userName);


        // Follower name and phone come from the user service at call time; a null lookup result
        // throws here before the remote call.
        CommonUserSearchResDTO commonUserSearchResDTO = userDubboService.searchCommonUser(followerUserId);
        reapportionMediatorApplicationReqDTO.setFollowerName(commonUserSearchResDTO.getUserName());
        reapportionMediatorApplicationReqDTO.setFolowerPhone(commonUserSearchResDTO.getMobilePhone());

        DubboResult result = mediationMeetingApiService.reMediatorApplication2(reapportionMediatorApplicationReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String transferMediation(TransferMediationRequestDTO transferMediationRequestDTO, Long userId, String userName) {
        TransferMediationReqDTO transferMediationReqDTO = new TransferMediationReqDTO();
        transferMediationReqDTO.setDetailRason(transferMediationRequestDTO.getDetailRason());
        transferMediationReqDTO.setOrgId(transferMediationRequestDTO.getOrgId());
        transferMediationReqDTO.setUserId(userId);
        transferMediationReqDTO.setUserName(userName);

        //平台管理员及其他角色操作区分
        transferMediationReqDTO.setRoleTypes(transferMediationRequestDTO.getRoleTypes());
        List<String> errors = new ArrayList<>();
        // One request object is reused and only its caseId changes per pass. Each case is tried on
        // its own, so one failure does not stop the rest. Only thrown exceptions are collected;
        // the returned value is not inspected.
        for (Long caseId : transferMediationRequestDTO.getCaseId()) {
            try {
                transferMediationReqDTO.setCaseId(caseId);
                mediationMeetingApiService.transferMediation(transferMediationReqDTO);
            } catch (Exception e) {
                errors.add(e.getMessage());
            }
        }
        if (!errors.isEmpty()) {
            // Messages are joined in list form, e.g. two failures give "[msgA, msgB]"; a
            // message-less exception adds "null".
            return errors.toString();
        }

        return null;
    }

    @Override
    public String queryPersonList(CasePersonRequestDTO casePersonRequestDTO, String fileId) {
        //文件名
        String fileName = null;
        AttachmentListReqDTO attachmentListReqDTO = new AttachmentListReqDTO();
        attachmentListReqDTO.setCaseId(casePersonRequestDTO.getCaseId());
        attachmentListReqDTO.setFileId(fileId);

        // 查询待下载附件
        List<DossAttachmentResDTO> list = lawCaseDossierApiService.downloadFile(attachmentListReqDTO);
        // An empty attachment list fails with SAVE_CASE_FAIL; when several match, only the first
        // one's file name is returned.
        AssertUtils.assertTrue((list.size() > 0), ErrorCode.SAVE_CASE_FAIL, "查询不到附件信息");
        fileName = list.get(0).getFileName();
        return fileName;
    }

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
}
