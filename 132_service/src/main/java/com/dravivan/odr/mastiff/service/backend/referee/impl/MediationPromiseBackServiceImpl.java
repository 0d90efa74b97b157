/*
 * Fetches mediation promise records through the remote document promise API, logging both the
 * request and the result.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.MediationPromiseBackService;
import com.dravivan.odr.referee.api.MediationDocPromiseApi;
import com.dravivan.odr.referee.dto.requestdto.MediationPromiseGetReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPromiseGetResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MediationPromiseBackServiceImpl implements MediationPromiseBackService {

    private static final Logger log = LoggerFactory.getLogger(MediationPromiseBackServiceImpl.class);

    @Resource
    private MediationDocPromiseApi mediationDocPromiseApi;

    @Override
    public ArrayList<MediationPromiseGetResDTO> viewMediationPromise(MediationPromiseGetReqDTO reqDTO) {
        // JavaFileUtil.getMethodName supplies the method name that prefixes the log line.
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        // Stays null unless the remote call succeeds, so an unsuccessful result and an exception
        // both give the caller null.
        ArrayList<MediationPromiseGetResDTO> promiseGetDTO = null;
        try {
            DubboResult<ArrayList<MediationPromiseGetResDTO>> dubboResult = mediationDocPromiseApi.getMediationPromise(reqDTO);// 远程服务调用函数
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                // On success, the remote list is returned as received, with no filtering or
                // conversion.
                promiseGetDTO = dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return promiseGetDTO;
    }
}
