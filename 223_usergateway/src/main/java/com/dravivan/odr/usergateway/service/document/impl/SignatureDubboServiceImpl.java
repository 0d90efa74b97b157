package com.dravivan.odr.usergateway.service.document.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.SignatureApi;
import com.dravivan.odr.document.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureInfoResDTO;
import com.dravivan.odr.referee.reborn.api.SignatureBatchApi;
import com.dravivan.odr.referee.reborn.dto.requestdto.SignatureInfoBatchReqDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.JavaFileUtil;
import com.dravivan.odr.usergateway.service.document.SignatureDubboService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SignatureDubboServiceImpl implements SignatureDubboService {
    private final static Logger log = LoggerFactory.getLogger(SignatureDubboServiceImpl.class);

    @Resource
    private SignatureApi signatureApi;
    @Resource
    SignatureBatchApi signatureBatchApi;

    @Override
    public SignatureInfoResDTO confirmSignature(SignatureInfoReqDTO signatureInfoReqDTO) {
        DubboResult<SignatureInfoResDTO> dubboRes = signatureApi.confirmSignature(signatureInfoReqDTO);
        SignatureInfoResDTO resDTO = dubboRes.getData();
        // A non-success result is raised as ILLEGAL_PARAMETER, carrying the remote message.
        AssertUtils.assertTrue(dubboRes != null && dubboRes.isSuccess(),
                ErrorCode.ILLEGAL_PARAMETER, dubboRes.getMessage());
        return resDTO;
    }

    @Override
    public DubboResult<String> confirmBatchSignature(SignatureInfoBatchReqDTO signatureInfoBatchReqDTO) {
        // Always null; the success result at the end is not reached, as a failed call throws.
        String resStr = null;
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), signatureInfoBatchReqDTO);
        // Any exception from the batch call is logged and raised as ILLEGAL_PARAMETER, so the
        // caller gets an error rather than a success. A non-success result from the remote side is
        // returned unchanged.
        try{
            DubboResult<String> res = signatureBatchApi.confirmBatchSignature(signatureInfoBatchReqDTO);
            log.info("dubbo result=============={}", res);
            return res;
        }catch(Exception e){
            log.error("error ", e);
            AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER,
                    "confirm batch signature failed: " + e.getMessage());
        }
        // 调用异常时已抛出错误，正常情况下不会执行到此处
        return DubboResultBuilder.success(resStr);
    }
}
