/*
 * Carries out mediation meeting actions such as success, failure, reallocation, acceptance,
 * declining and transfer by forwarding them to remote referee APIs. Single-case actions go to
 * MediationMeetingApi. Batch push, batch accept and organisation changes go to
 * MediationMeetingSecondApi, and the three-level transfer goes to MediationMeetingSecApi.
 * Acceptance has a follow-up step: after a successful accept it loads the case and, for FeiSu
 * cases, pushes an in-progress status to PushFeiSuApi. The batch methods catch any exception and
 * then return null, while the other forwarding methods let remote exceptions propagate.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingDubboService;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.api.MediationMeetingSecApi;
import com.dravivan.odr.referee.api.MediationMeetingSecondApi;
import com.dravivan.odr.referee.api.feisu.PushFeiSuApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PushDataBatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationBatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuCaseSyncStatusDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Title: MediationMeetingDubboServiceImpl.java
 */
@Service
public class MediationMeetingDubboServiceImpl implements MediationMeetingDubboService {

    private static final Logger log = LoggerFactory.getLogger(MediationMeetingDubboServiceImpl.class);

    @Resource
    private MediationMeetingApi mediationMeetingApi;

    @Resource
    private PushFeiSuApi pushFeiSuApi;

    @Resource
    private MediationCaseApi mediationCaseApi;

    /**
     * Serves the three batch operations: acceptBatch, pushDataBatch and changeOrgBatch.
     */
    @Resource
    private MediationMeetingSecondApi mediationMeetingSecondApiApi;

    /**
     * Used only by transferMediationSJ.
     */
    @Resource
    private MediationMeetingSecApi mediationMeetingSecApi;

    /**
     * 调解成功
     */
    @Override
    public DubboResult mediationSuccess(MediationSuccessFailReqDTO mediationSuccessFailReqDTO) {
        return mediationMeetingApi.mediationSuccess(mediationSuccessFailReqDTO);
    }

    /**
     * 调解失败
     */
    @Override
    public DubboResult mediationFail(MediationSuccessFailReqDTO mediationSuccessFailReqDTO) {
        return mediationMeetingApi.mediationFail(mediationSuccessFailReqDTO);
    }

    /**
     * 调解员再分配
     */
    @Override
    public DubboResult reallocate(MediationReallocateReqDTO diationReallocateReqDTO) {
        return mediationMeetingApi.reallocate(diationReallocateReqDTO);
    }

    /**
     * 调解员接受庭前调解
     */
    @Override
    public DubboResult accept(Long caseId, Long userId, String userName) {
        // The remote accept runs first. The case lookup and status sync below run only when it
        // succeeds; an unsuccessful result is returned unchanged.
        DubboResult result = mediationMeetingApi.accept(caseId, userId, userName);
        if (result.isSuccess()) {
            // 调解申请通知调解平台受理
            DubboResult<MediationCaseBaseDTO> mediation = mediationCaseApi.getMediation(caseId);
            // Asserts that the lookup succeeded before its data is read, since the FeiSu test
            // needs the case's creator type and cited case id.
            AssertUtils.assertTrue(mediation.isSuccess(), ErrorCode.RESULT_IS_NULL, "案件不存在");
            MediationCaseBaseDTO data = mediation.getData();
            // 飞诉单独处理
            if (UserRoleEnum.getIsFeiSu(data.getCreatorType(), data.getCiteCaseId())) {
                FeiSuCaseSyncStatusDTO syncStatusDTO = new FeiSuCaseSyncStatusDTO();
                // Sends the cited case id rather than the local caseId, and passes the case's org
                // name as the court name.
                syncStatusDTO.setCaseId(data.getCiteCaseId());
                syncStatusDTO.setCaseResult(CaseStatusEnum.IN_PROGRESS.name());
                syncStatusDTO.setCourtName(data.getOrgName());

                DubboResult<Boolean> resultBoolean = pushFeiSuApi.caseSyncStatus(syncStatusDTO);
                // A failed sync raises OPERATE_DENY with the remote message. By then the accept
                // above has already been applied remotely, and it is not undone here.
                AssertUtils.assertTrue(resultBoolean.isSuccess(), ErrorCode.OPERATE_DENY, resultBoolean.getMessage());
            }
        }
        return result;
    }

    /**
     * 批量受理庭前调解
     */
    @Override
    public DubboResult acceptBatch(PushDataBatchReqDTO pushDataBatchReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), pushDataBatchReqDTO);
        // Stays null if the remote call throws, so the caller receives null rather than an
        // exception.
        DubboResult dubboResult = null;
        try {
            dubboResult = mediationMeetingSecondApiApi.acceptBatch(pushDataBatchReqDTO);// 远程服务调用函数
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * 调解员拒绝受理申请
     */
    @Override
    public DubboResult caseDeclined(CaseDeclinedReqDTO caseDeclinedReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseDeclinedReqDTO);
        // Logs the request and forwards it; unlike the batch methods, exceptions are not caught.
        return mediationMeetingApi.caseDeclined(caseDeclinedReqDTO);
    }

    /**
     * 调解员再分配申请
     */
    @Override
    public DubboResult reMediatorApplication(ReapportionMediatorApplicationReqDTO remediatorApplicationReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), remediatorApplicationReqDTO);
        // Single-case variant. The batch overload below is chosen at compile time when a
        // ReapportionMediatorApplicationBatchReqDTO is passed.
        return mediationMeetingApi.reMediatorApplication(remediatorApplicationReqDTO);
    }

    /**
     * 调解员再分配(批量)
     */
    @Override
    public DubboResult reMediatorApplication(ReapportionMediatorApplicationBatchReqDTO applicationBatchReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), applicationBatchReqDTO);
        // Batch variant, forwarded unchanged to the remote batch overload.
        return mediationMeetingApi.reMediatorApplication(applicationBatchReqDTO);
    }

    /**
     * 调解转诉
     */
    @Override
    public DubboResult transferMediation(TransferMediationReqDTO transferMediationReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), transferMediationReqDTO);
        return mediationMeetingApi.transferMediation(transferMediationReqDTO);
    }

    /**
     * 调解转诉（三级调解）
     */
    @Override
    public DubboResult transferMediationSJ(TransferMediationReqDTO transferMediationReqDTO) {
        // Rebuilds the request as a MediationReallocateReqDTO, carrying over only the reason, case
        // id, user id and user name.
        MediationReallocateReqDTO mediationReallocateReqDTO = new MediationReallocateReqDTO();
        mediationReallocateReqDTO.setDetailRason(transferMediationReqDTO.getDetailRason());
        mediationReallocateReqDTO.setCaseId(transferMediationReqDTO.getCaseId());
        mediationReallocateReqDTO.setUserId(transferMediationReqDTO.getUserId());
        mediationReallocateReqDTO.setUserName(transferMediationReqDTO.getUserName());
        return mediationMeetingSecApi.transferMediationSJ(mediationReallocateReqDTO);
    }

    /**
     * 案件涉案人员列表
     */
    @Override
    public DubboResult personList(Long caseId, Long userId) {
        // Forwards the case id and user id; checkIsMediator uses the same remote call with the JWT
        // user.
        return mediationMeetingApi.personList(caseId, userId);
    }

    @Override
    public Boolean checkIsMediator(Long lawCaseId) {
        // Checks the current JWT user, not a user id passed in.
        String userId = JWTContextUtil.getCurrentUserId();
        DubboResult<ArrayList<LawCasePersonResDTO>> dubboResult = mediationMeetingApi.personList(lawCaseId, Long.valueOf(userId));
        if (!dubboResult.isSuccess()) {
            // An unsuccessful lookup counts as not being a mediator.
            return false;
        }
        ArrayList<LawCasePersonResDTO> datas = dubboResult.getData();
        // Returns true if any row returned for this user has a case user type equal to the name of
        // RoleTypeEnum.MEDIATOR.
        return datas.stream().anyMatch(data -> RoleTypeEnum.MEDIATOR.name().equals(data.getCaseUserType()));
    }

    /**
     * 批量推送案件数据
     */

    @Override
    public DubboResult pushDataBatch(PushDataBatchReqDTO pushDataBatchReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), pushDataBatchReqDTO);
        // As in acceptBatch, an exception leaves this null, and null is returned.
        DubboResult dubboResult = null;
        try {
            dubboResult = mediationMeetingSecondApiApi.pushDataBatch(pushDataBatchReqDTO);// 远程服务调用函数
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * 批量变更机构
     */
    @Override
    public DubboResult changeOrgBatch(PushDataBatchReqDTO pushDataBatchReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), pushDataBatchReqDTO);
        // As in acceptBatch, an exception leaves this null, and null is returned.
        DubboResult dubboResult = null;
        try {
            dubboResult = mediationMeetingSecondApiApi.changeOrgBatch(pushDataBatchReqDTO);// 远程服务调用函数
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return dubboResult;
    }

    /**
     * 调解结束 其他情形
     */
    @Override
    public DubboResult mediationEndOther(MediationSuccessFailReqDTO mediationSuccessFailReqDTO) {
        // Forwards the success/fail request DTO unchanged to the remote end-other action.
        return mediationMeetingApi.mediationEndOther(mediationSuccessFailReqDTO);
    }
}
