package com.dravivan.odr.peace.im.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.peace.im.api.dto.request.RecordLiveRequestDTO;
import com.dravivan.odr.peace.im.api.dto.response.ThirdPartyRTCInfoRespDTO;

public interface ThirdPartyRTCInfoApi {
	
	/**
	 * 获取 腾讯RTC 所需要参数
	 */
	DubboResult<ThirdPartyRTCInfoRespDTO> rtcInfo(Long userId,  String peaceCode);

	/**
	 * 后台启动云录制
	 * @param requestDTO
	 */
	DubboResult<String> startRecordLive(RecordLiveRequestDTO requestDTO);
}
