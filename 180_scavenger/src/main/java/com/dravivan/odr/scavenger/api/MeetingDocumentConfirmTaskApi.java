package com.dravivan.odr.scavenger.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;

import java.util.Date;

/**
 * The time range is passed as Date to the punishment method but as strings to the count method.
 * Boxed parameters may be null.
 */
public interface MeetingDocumentConfirmTaskApi {

    /**
     * 行政处罚
     * @param startTime
     * @param endTime
     * @return
     */
    DubboResult<Boolean> administraPunish(Date startTime, Date endTime);

    /**
     * 统计所有案件和行政处罚数量
     * @param userId
     * @param startTime
     * @param endTime
     * @return
     */
    DubboResult<JSONObject> administraPunishAndCaseCount(String userId, String startTime, String endTime);

    /**
     * 文书所有人签字同步
     * @param count
     * @return
     */
    DubboResult<Boolean> documentAllUserSignSync(Integer count);

    /**
     * 关闭会议并同步文书
     * @param meetingId
     * @return
     */
    DubboResult<Boolean> closeMeetingAndSyncDocument(Long meetingId);

    DubboResult<Boolean> closeMeetingAndSyncDocumentSync(Long meetingId);

    DubboResult<Boolean> closeMeetingAndSyncDocumentDigitalCourt(Long meetingId);
}
