/*
 * Looks up the worker record for a user id through the auth worker API. It builds the query
 * request and checks the DubboResult with AssertUtils under ILLEGAL_PARAMETER. It then logs the
 * returned worker as JSON at info level and returns it unchanged.
 */
package com.dravivan.odr.usergateway.service.backend.user.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.auth.AuthWorkerServiceApi;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthWorkerQueryReqDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.WorkerResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.backend.user.AuthWorkerDubboService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 验证工具
 */
@Service
public class AuthWorkerDubboServiceImpl implements AuthWorkerDubboService {

    private static final Logger log = LoggerFactory.getLogger(AuthWorkerDubboServiceImpl.class);
    @Resource
    private AuthWorkerServiceApi authWorkerServiceApi;

    @Override
    public WorkerResDTO queryWorker(Long userId) {
        AuthWorkerQueryReqDTO reqDTO = new AuthWorkerQueryReqDTO();
        reqDTO.setUserId(userId);
        DubboResult<WorkerResDTO> result = authWorkerServiceApi.queryWorker(reqDTO);
        // A null result gets a fixed message saying the result was empty and the user query
        // failed; any other result passes its own remote message on.
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                result == null ? "结果为空，查询用户信息异常" : result.getMessage());
        WorkerResDTO resDTO = result.getData();
        // fastjson writes a null worker as the text null, so an empty data field still appears in
        // the log.
        log.info("queryWorker.resDTO: {}", JSON.toJSONString(resDTO));
        return resDTO;
    }
}
