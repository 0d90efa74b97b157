package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 庭审开 结庭信息接口.
 */
public interface CourtTrialTaskApi {

    /**
     * Returns void, so the caller gets back neither a result nor an error code.
     */
    void huBeiDocRecordUpload(String meetingId, String path);

    /**
     * Returns a String result, unlike the void methods beside it.
     */
    DubboResult<String> startThreadRun(String meetingId, String userId);

    void closeHuBeiMeetingRoom(String meetingId, String userId);

    DubboResult<String> startThreadCloseRoom(String meetingId, String userId);
    
    DubboResult<Integer> closeSaasMeetingRoom(Long caseId);

}
