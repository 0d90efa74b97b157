/*
 * Declares a time-window push that returns void, so callers get no result status.
 */
package com.dravivan.odr.referee.api;

public interface SjzxSuitInsertApi {

    /**
     * 往数据治理推送诉调案件数据
     */
    void saveData(String startTime, String endTime);

}
