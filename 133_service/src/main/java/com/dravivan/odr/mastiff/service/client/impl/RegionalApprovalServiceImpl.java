/*
 * Forwards regional mediation approval requests to remote referee APIs. A single personnel audit
 * is copied into the remote request type and sent once. The two batch methods work the same way.
 * Each item becomes a task on a new cached thread pool. awaitAll then blocks the caller until
 * every task has finished or one has failed. The delay batch reads the current user id and name on
 * the calling thread, and each task captures those values.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.RegionalApprovalRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.client.RegionalApprovalService;
import com.dravivan.odr.referee.api.LawCaseAgentPersonnelApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationExtendApi;
import com.dravivan.odr.referee.api.TdhPersonnelAuditApi;
import com.dravivan.odr.referee.dto.requestdto.ExtendLawCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDisputeBatchApprovalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendBatchApprovalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendRegionalConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.RegionalApprovalReqDTO;
import com.dravivan.odr.referee.enums.ExtendConfirmEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 跨域调节审批业务实现
 *
 */
@Service
public class RegionalApprovalServiceImpl implements RegionalApprovalService {

    private static final Logger log = LoggerFactory.getLogger(RegionalApprovalServiceImpl.class);

    @Resource
    private LawCaseApi lawCaseApi;
    @Resource
    private MediationExtendApi mediationExtendApi;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    @Resource
    private TdhPersonnelAuditApi tdhPersonnelAuditApi;
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;
    @Resource
    private LawCaseAgentPersonnelApi lawCaseAgentPersonnelApi;

    /**
     * 案件人员或代理人员审核
     */
    @Override
    public void approvalCaseOrAgentInfo(RegionalApprovalRequestDTO reqDTO) {

        // BeanUtils.copyProperties copies only properties whose names and types match between the
        // two DTO classes; anything else in the remote request is left at its default.
        RegionalApprovalReqDTO req = new RegionalApprovalReqDTO();
        BeanUtils.copyProperties(reqDTO, req);

        DubboResult result = tdhPersonnelAuditApi.approvalCaseOrAgentInfo(req);
        // A failed remote result becomes an assertion failure with the RESULT_EMPTY code and a
        // fixed message.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "审批人员失败");
    }

    /**
     * 批量审核案件延期
     *
     */
    @Transactional
    @Override
    public void approvalCaseExtendBatch(MediationExtendBatchApprovalReqDTO reqDTO) {

        // These values are read once, before any task is submitted, and every task reuses them.
        String currentUserId = JWTContextUtil.getCurrentUserId();
        String currentUserName = JWTContextUtil.getCurrentUserName();

        // Each call builds its own cached pool, which creates threads on demand, so a batch of N
        // items can run up to N remote calls at once.
        ExecutorService executorService = Executors.newCachedThreadPool();
        // The counter only numbers the log lines. Numbers follow the order tasks start, not list
        // order, and begin at 0.
        final AtomicInteger times = new AtomicInteger();

        //批量处理期限审核
        List<ExtendLawCaseReqDTO> extendLawCaseReqDTOs = reqDTO.getExtendLawCaseReqDTOs();
        List<Future<?>> futures = new ArrayList<>();
        // An empty list submits nothing and awaitAll returns at once. A null list throws
        // NullPointerException here.
        for (ExtendLawCaseReqDTO extendLawCaseReqDTO : extendLawCaseReqDTOs) {
            futures.add(executorService.submit(() -> {
                log.info("========== ThreadPool 提交延期审批任务" + times.getAndIncrement() + " ===========");
                //设置创建用户
                extendLawCaseReqDTO.setCreateUser(currentUserId);
                extendLawCaseReqDTO.setUpdateUser(currentUserName);

                MediationExtendRegionalConfirmReqDTO confirmReqDTO = new MediationExtendRegionalConfirmReqDTO();

                // The same agree or reject decision from the batch request applies to every item.
                if (reqDTO.getIsAgree()) {
                    log.info("========== 审批意见：通过 ========== ");
                    confirmReqDTO.setConfirmStatus(ExtendConfirmEnum.AGREE.toString());
                } else {
                    confirmReqDTO.setConfirmStatus(ExtendConfirmEnum.REJECT.toString());
                }

                log.info("========== 远程服务调用，以完成延期申请的审批任务 ========== ");

                confirmReqDTO.setExtendId(extendLawCaseReqDTO.getExtendId());
                confirmReqDTO.setLawCaseId(extendLawCaseReqDTO.getLawCaseId());
                // Long.valueOf throws NumberFormatException for a non-numeric user id. That
                // exception is raised inside the task and rethrown by awaitAll.
                confirmReqDTO.setUserId(Long.valueOf(currentUserId));
                confirmReqDTO.setIsAgree(reqDTO.getIsAgree());
                DubboResult result = mediationExtendApi.mediationExtendConfirmByRegion(confirmReqDTO);
                // The remote result's own message is used as the failure text.
                AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, result.getMessage());
            }));
        }
        // Returns only after all tasks succeed. Otherwise it throws the failure of the first
        // failed future in list order.
        awaitAll(futures);
    }

    /**
     * 批量审核纠纷信息
     *
     */
    @Transactional
    @Override
    public void approvalDisputeBatch(MediationDisputeBatchApprovalReqDTO reqDTO) {
        //【功能1】创建线程池
        ExecutorService executorService = Executors.newCachedThreadPool();
        final AtomicInteger times = new AtomicInteger();

        //【功能2】批量处理纠纷申请审核
        List<Long> lawCaseIds = reqDTO.getLawCaseIds();
        List<Future<?>> futures = new ArrayList<>();
        // Every case id becomes its own task, and all tasks share the same reqDTO.
        for (Long lawCaseId : lawCaseIds) {
            futures.add(executorService.submit(() -> {
                log.info("==========ThreadPool提交纠纷信息审批任务" + times.getAndIncrement() + " ===========");
                // The call goes straight to this object, not through a Spring proxy.
                this.approvalSingleCase(reqDTO, lawCaseId);
            }));
        }
        awaitAll(futures);
    }

    /**
     * 单条案件审核纠纷信息
     */
    @Transactional
    void approvalSingleCase(MediationDisputeBatchApprovalReqDTO reqDTO, Long lawCaseId) {
        // The batch request fields are copied once per case, and the case id is passed to the
        // remote call separately.
        RegionalApprovalReqDTO req = new RegionalApprovalReqDTO();
        BeanUtils.copyProperties(reqDTO, req);

        DubboResult result = tdhPersonnelAuditApi.approvalSingleCase(req, lawCaseId);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "审批人员失败");
    }

    /**
     * Waits on the futures in list order and stops at the first one that failed. Later futures are
     * neither waited on nor cancelled.
     */
    private static void awaitAll(List<Future<?>> futures) {
        for (Future<?> future : futures) {
            try {
                future.get();
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which get() cleared, so code further up can still
                // see the interruption.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            } catch (ExecutionException e) {
                // Unwraps the task's failure so callers see the original RuntimeException, such as
                // an assertion failure, instead of ExecutionException. Errors are rethrown
                // unchanged, and any other cause is wrapped.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
