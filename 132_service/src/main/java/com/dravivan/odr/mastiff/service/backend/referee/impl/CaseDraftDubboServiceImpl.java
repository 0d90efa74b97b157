/*
 * Passes mediation case draft create and delete requests to the remote draft API and turns
 * failures into log entries instead of exceptions. Each method logs the request, calls the API,
 * then logs the raw result. Insert hands back the remote id on success.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDraftDubboService;
import com.dravivan.odr.referee.api.MediationCaseDraftApi;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>Description: [案件草稿Dubbo返回值接口]</p>
 */
@Service
public class CaseDraftDubboServiceImpl implements CaseDraftDubboService {
    
    private static final Logger log = LoggerFactory.getLogger(CaseDraftDubboServiceImpl.class);

    /**
     * Injected by the container; both methods depend on it being set before they are called.
     */
    @Resource
    private MediationCaseDraftApi mediationCaseDraftApi;

    /** 
     * <p>Description: 新建案件草稿 </p> 
     */
    @Override
    public Long insertMediationCaseDraft(MediationCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<Long> dubboResult = mediationCaseDraftApi.saveMediationCaseDraft(reqDTO);
            
            log.info("dubbo result=====insertMediationCaseDraft========={}", dubboResult);
            // A failed result skips the return, is logged as an error and ends in the null below.
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Reached on a failed result or any exception, including a null result whose isSuccess()
        // throws, so callers must handle null.
        return null;
    }

    /** 
     * <p>Description: 删除草稿信息</p> 
     */
    @Override
    public void deleteCaseDraft(MediationCaseDraftDelReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult = mediationCaseDraftApi.deleteMediationCaseDraft(reqDTO);
            
            log.info("dubbo result=============={}", dubboResult);
            // A failed delete is only logged, so the caller cannot tell whether the draft was
            // removed.
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }
}
