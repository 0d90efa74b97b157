/*
 * Forwards judge requests to the remote LawCasePersonnelApi and logs each request and reply. Both
 * methods follow one pattern: log the input with the current method name, call the matching remote
 * method, then log and return its result. If the call throws, they log the error and return null
 * instead of propagating it.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.JudgeDubboService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.requestdto.InviteJudgeReqDTO;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class JudgeDubboServiceImpl implements JudgeDubboService {

    private static final Logger log = LoggerFactory.getLogger(JudgeDubboServiceImpl.class);

    /**
     * Injected by Spring; both methods delegate to this one reference and the class keeps no other
     * state.
     */
    @Resource
    LawCasePersonnelApi lawCasePersonnelApi;

    @Override
    public DubboResult inviteJudgeHelp(@Valid InviteJudgeReqDTO inviteJudgeReqDTO) {
        log.info("{} core request  {}", JavaFileUtil.getMethodName(), inviteJudgeReqDTO);
        try {
            DubboResult dubboResult = lawCasePersonnelApi.inviteJudgeHelp(inviteJudgeReqDTO);
            log.info("dubbo result=============={}", dubboResult);
            return dubboResult;
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Callers must check for null, which means the remote call threw, as distinct from a
        // DubboResult the remote side returned.
        return null;
    }

    @Override
    public DubboResult sendJudgeContact(@NotNull Long caseId) {
        log.info("{} core request  {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult dubboResult = lawCasePersonnelApi.sendJudgeContact(caseId);
            log.info("dubbo result=============={}", dubboResult);
            return dubboResult;
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Null here likewise means the remote call threw.
        return null;
    }
}
