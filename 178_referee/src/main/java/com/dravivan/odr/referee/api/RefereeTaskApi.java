/*
 * Declares parameterless jobs that each return a DubboResult<Boolean>, so a scheduler can trigger
 * any one of them independently; the interface itself sets no call order and no shared state.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * @desp : 定时任务节点开发,获取任务自注册到dubbo ，方便定时任务执行的时候找到相应的地址,定时任务的服务通过 dubbo 调用
 */
public interface RefereeTaskApi {
    /**
     * @despriction： 七天内未反馈自动通过 （防止案件长期处于中间状态）
     */
    DubboResult<Boolean> confirmBySevenDaysWithoutObjection();

    /**
     * @despriction：超过截止时间,案件等待确认状态,自动转失败 (防止案件长期处于中间状态)
     */
    DubboResult<Boolean> overdueAutomaticFailure();

    /**
     * @despriction：会议结束(24小时后没操作默认会议结束)(修改会议状态为6会议结束)
     */
    DubboResult<Boolean> updateMeetingEnd();

    /**
     * @despriction：案件监控消息
     */
    DubboResult<Boolean> caseMonitorMessage();

    /**
     * @despriction：质检任务(分配主备案件人)
     */
    DubboResult<Boolean> caseMonitorQueueList();

    /**
     * @despriction：关闭广州自愿撤回会议室
     */
    DubboResult<Boolean> gzzcTrialMeetingRoomClose();

    /**
     * Follows the same contract as the other jobs: no arguments, with the outcome reported as a
     * DubboResult<Boolean>.
     */
    DubboResult<Boolean> updateUserFtbhRelation();
}
