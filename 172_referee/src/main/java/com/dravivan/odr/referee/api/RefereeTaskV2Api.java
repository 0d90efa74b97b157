/*
 * Three job entry points. Only smsBatchJob takes input, an int threadSize, and
 * overtimeJudicialCofm2withdrawCase returns nothing.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface RefereeTaskV2Api {

    /**
     * 当事人未确认司法确认，超过7个工作日自动撤案
     */
    void overtimeJudicialCofm2withdrawCase();

    /**
     * 批量发送短信
     */
    DubboResult smsBatchJob(int threadSize);

    /**
     * 百部推送案件提醒定时任务
     */
    DubboResult acceptSmsReminders();
}
