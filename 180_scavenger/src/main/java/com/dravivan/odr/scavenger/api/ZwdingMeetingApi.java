package com.dravivan.odr.scavenger.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * @description: 针对责任下达会议任务
 */
public interface ZwdingMeetingApi {

    /**
     * 针对责任下达签收状态--业务实现
     *
     * @return
     */
    DubboResult batchHandleMeeting();

}
