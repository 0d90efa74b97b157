package com.dravivan.odr.peace.service.client;

import com.dravivan.odr.peace.domain.dto.requestdto.SignCallBackRequestDTO;

/**
 * Handles the signing callback for expected-value entry.
 */
public interface YanChengMeetingService {
    /**
     * 期望值录入签字回调
     *
     * @param callBackResultDTO 请求参数
     */
    void signCallback(SignCallBackRequestDTO callBackResultDTO);

}
