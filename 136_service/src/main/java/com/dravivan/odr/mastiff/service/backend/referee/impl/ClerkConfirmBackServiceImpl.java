/*
 * Wraps the remote clerk-confirmation API for the back-end layer. Each method logs its input,
 * makes one remote call and unwraps the DubboResult, but failures are handled differently per
 * method. The two single-record lookups assert success and let call exceptions propagate. The list
 * lookup turns both a failure and an exception into null. The signature check returns the raw
 * result and asserts only when the call throws.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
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
        // Stays null unless the remote result reports success.
        ClerkConfirmPerResDTO clerkConfirmPerResDTO = null;
        DubboResult<ClerkConfirmPerResDTO> dubboResult = clerkConfirmApi.getMediationClerkConfirm(reqDTO);
        if (dubboResult.isSuccess()) {
            clerkConfirmPerResDTO = dubboResult.getData();
        }
        // The data has already been read, so a failed result reaches this assertion with
        // ACCESS_DENIED and the remote message; the remote call sits outside any try, so transport
        // exceptions propagate unchanged.
        AssertUtils.assertTrue(dubboResult.isSuccess(),APIResultCodeEnums.ACCESS_DENIED, dubboResult.getMessage());
        log.info("dubbo result=============={}", dubboResult);
        return clerkConfirmPerResDTO;
    }

    /**
     * Same unwrap-then-assert sequence as getMediationClerkConfirm, against the download variant
     * of the remote call.
     */
    @Override
    public ClerkConfirmPerResDTO getMediationDownloadClerkConfirm(ClerkConfirmPerReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        ClerkConfirmPerResDTO clerkConfirmPerResDTO = null;
        DubboResult<ClerkConfirmPerResDTO> dubboResult = clerkConfirmApi.getMediationDownloadClerkConfirm(reqDTO);
        if (dubboResult.isSuccess()) {
            clerkConfirmPerResDTO = dubboResult.getData();
        }
        AssertUtils.assertTrue(dubboResult.isSuccess(),APIResultCodeEnums.ACCESS_DENIED, dubboResult.getMessage());
        log.info("dubbo result=============={}", dubboResult);
        return clerkConfirmPerResDTO;
    }

    @Override
    public List<ClerkConfirmAllResDTO> getAllMediationClerkConfirm(ClerkConfirmAllReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        ArrayList<ClerkConfirmAllResDTO> clerkConfirmAllResDTO = null;
        // No assertion here: a failed result, a thrown exception and a successful result carrying
        // null data all reach the caller as null.
        try {
            DubboResult<ArrayList<ClerkConfirmAllResDTO>> dubboResult = clerkConfirmApi.getAllMediationClerkConfirm(reqDTO);
            if (dubboResult.isSuccess()) {
                clerkConfirmAllResDTO = dubboResult.getData();
            }
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}",e);
        }
        return clerkConfirmAllResDTO;
    }

    @Override
    public DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(Long userId, Long documentId) {
        log.info("{} core request userId {} documentId {}", JavaFileUtil.getMethodName(), userId, documentId);
        try{
            // The result is returned whole and unchecked, so the caller must test isSuccess
            // itself.
            DubboResult<ClerkConfirmPerResDTO> dubboResult = clerkConfirmApi.judgeSignaturePermission(userId, documentId);
            log.info("dubbo result=============={}", dubboResult);
            return dubboResult;
        } catch (Exception e) {
            log.error("error {}",e);
            // Only a thrown exception becomes an ACCESS_DENIED assertion carrying the exception
            // message; the null return is reached only if that assertion does not throw.
            AssertUtils.assertTrue(false, APIResultCodeEnums.ACCESS_DENIED, e.getMessage());
            return null;
        }

    }
}
