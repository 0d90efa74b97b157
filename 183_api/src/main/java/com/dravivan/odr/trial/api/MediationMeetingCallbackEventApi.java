package com.dravivan.odr.trial.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.trial.api.dto.request.CallbackEventInsertRequestDTO;

/**
 * 描述: 调解回调事件接口
 */
public interface MediationMeetingCallbackEventApi {

    /**
     * 调解回调事件入库
     *
     * @param callbackEventInsertRequestDTO 回调事件
     */
    DubboResult<String> save(CallbackEventInsertRequestDTO callbackEventInsertRequestDTO);
}
