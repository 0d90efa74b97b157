/*
 * Wraps the remote clerk-confirmation API for the backend. Each method logs the request, calls the
 * API once, and either unwraps the result or returns it. The three methods handle failure
 * differently: the single-record lookup asserts success, the list lookup swallows exceptions and
 * returns null, and the signature-permission check logs and rethrows.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.ClerkConfirmBackService;
import com.dravivan.odr.referee.api.ClerkConfirmApi;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ClerkConfirmBackServiceImpl implements ClerkConfirmBackService {

    private static final Logger log = LoggerFactory.getLogger(ClerkConfirmBackServiceImpl.class);

    @Resource
    private ClerkConfirmApi clerkConfirmApi;

    @Override
    public ClerkConfirmPerResDTO getMediationClerkConfirm(ClerkConfirmPerReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        ClerkConfirmPerResDTO clerkConfirmPerResDTO = null;
        // There is no try here, so a remote exception reaches the caller.
        DubboResult<ClerkConfirmPerResDTO> dubboResult = clerkConfirmApi.getMediationClerkConfirm(reqDTO);
        if (dubboResult.isSuccess()) {
            clerkConfirmPerResDTO = dubboResult.getData();
        }
        // Success is checked again, as an assertion carrying ACCESS_DENIED and the remote message;
        // the result is logged only after this line.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ACCESS_DENIED, dubboResult.getMessage());
        log.info("dubbo result=============={}", dubboResult);
        return clerkConfirmPerResDTO;
    }

    @Override
    public List<ClerkConfirmAllResDTO> getAllMediationClerkConfirm(ClerkConfirmAllReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        // Stays null unless the call succeeds, and a caught exception also leaves it null.
        ArrayList<ClerkConfirmAllResDTO> clerkConfirmAllResDTO = null;
        try {
            DubboResult<ArrayList<ClerkConfirmAllResDTO>> dubboResult = clerkConfirmApi.getAllMediationClerkConfirm(reqDTO);
            if (dubboResult.isSuccess()) {
                clerkConfirmAllResDTO = dubboResult.getData();
            }
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return clerkConfirmAllResDTO;
    }

    @Override
    public DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(Long userId, Long documentId){
        log.info("{} core request userId {} documentId {}", JavaFileUtil.getMethodName(), userId, documentId);
        try {
            DubboResult<ClerkConfirmPerResDTO> dubboResult = clerkConfirmApi.judgeSignaturePermission(userId, documentId);
            log.info("dubbo result=============={}", dubboResult);
            return  dubboResult;
        } catch (Exception e) {
            log.error("error {}", e);
            // Rethrown after logging, so the caller sees the original exception, unlike the list
            // lookup, which returns null.
            throw e;
        }
    }
}
