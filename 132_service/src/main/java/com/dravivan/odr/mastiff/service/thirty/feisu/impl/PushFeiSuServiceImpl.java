/*
 * Forwards case pushes and status updates to the remote PushFeiSuApi, one call per method, with
 * the arguments passed through as given. Neither method returns the Boolean payload. Each only
 * asserts that a result came back and reported success, using INTERNAL_ERROR and the remote
 * message.
 */
package com.dravivan.odr.mastiff.service.thirty.feisu.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.thirty.feisu.PushFeiSuService;
import com.dravivan.odr.referee.api.feisu.PushFeiSuApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 飞速Service
 *
 */
@Service
public class PushFeiSuServiceImpl implements PushFeiSuService {

    @Resource
    private PushFeiSuApi pushFeiSuApi;

    @Override
    public void pushCaseById(Long caseId, String mediationType) {
        DubboResult<Boolean> booleanDubboResult = pushFeiSuApi.pushCaseById(caseId, mediationType);
        AssertUtils.assertTrue(null != booleanDubboResult && booleanDubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, booleanDubboResult.getMessage());
    }

    @Override
    public void pushCaseStatus(Long caseId, String message) {
        // Status updates go through the API's updateStatus, with the message string passed on
        // unchanged.
        DubboResult<Boolean> booleanDubboResult = pushFeiSuApi.updateStatus(caseId, message);
        AssertUtils.assertTrue(null != booleanDubboResult && booleanDubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, booleanDubboResult.getMessage());
    }

}
