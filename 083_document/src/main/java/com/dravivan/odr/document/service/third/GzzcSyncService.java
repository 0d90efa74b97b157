package com.dravivan.odr.document.service.third;

/**
 * Pushes mediation room events to an external system over HTTP.
 */
public interface GzzcSyncService {

    /**
     *  视频会议结束后同步
     * @param roomId 调解室主键
     */
    void meetingEndSync(String roomId);

    /**
     * 文书签字完后同步
     * @param roomId 调解室主键
     * @param meetingId 会议主键
     */
    void documentAllUserSignSync(String roomId,Long meetingId);
}
