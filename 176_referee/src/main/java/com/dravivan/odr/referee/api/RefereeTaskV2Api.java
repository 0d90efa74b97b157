package com.dravivan.odr.referee.api;

/**
 * 收取资料期限结束 2 未收取资料 退回申请 定时任务
 */
public interface RefereeTaskV2Api {

    /**
     * 收取资料期限结束 2 未收取资料 退回申请 定时任务
     */
    void overtimeJudicialCofm2withdrawCase();

}
