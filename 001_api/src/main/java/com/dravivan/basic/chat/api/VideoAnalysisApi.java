package com.dravivan.basic.chat.api;

import com.dravivan.basic.chat.api.dto.request.ChatVideoReqDTO;
import com.dravivan.framework.domain.DubboResult;

/**
 * 视频分析api
 */
public interface VideoAnalysisApi {

    /**
     * 分析并保存视频时长
     */
    DubboResult getVideoDuration(ChatVideoReqDTO chatVideoReqDTO);
}
