/*
 * Stores an interface exception history entry through a remote API that returns a DubboResult,
 * then unwraps that result. The add method forwards the DTO unchanged and asserts that the result
 * reports success. It then returns the result's Boolean data.
 */
package com.dravivan.odr.mastiff.service.thirty.haoda.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.thirty.haoda.InterfaceExceptionHistoryService;
import com.dravivan.odr.referee.api.haoda.InterfaceExceptionHistoryApi;
import com.dravivan.odr.referee.dto.requestdto.haoda.InterfaceExceptionHistoryReqDTO;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class InterfaceExceptionHistoryServiceImpl implements InterfaceExceptionHistoryService {
    @Resource
    private InterfaceExceptionHistoryApi interfaceExceptionHistoryApi;

    @Override
    public Boolean add(InterfaceExceptionHistoryReqDTO interfaceExceptionHistoryDTO) {
        DubboResult<Boolean> dubboResult = interfaceExceptionHistoryApi.add(interfaceExceptionHistoryDTO);
        // The data is read only after this check, so an unsuccessful result is reported with
        // RESULT_EMPTY and a message saying storing the interface error information failed.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "接口错误信息存储失败");
        return dubboResult.getData();
    }
}
