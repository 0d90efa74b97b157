package com.dravivan.basic.chat.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 聊天服务定时任务api
 */
public interface TaskServiceApi {

    /**
     * 统计时间段内的视频时长
     */
    DubboResult calculateVideoTimeTask(String startTime, String endTime);
}
