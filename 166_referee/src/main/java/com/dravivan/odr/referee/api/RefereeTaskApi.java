/*
 * Declares remote calls for scheduled work. These confirm documents after seven days without
 * objection, fail overdue cases, close ended meetings, fetch third-party cases by type and tip
 * type, and monitor message consumption and the delay queue. Every method returns
 * DubboResult<Boolean>.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface RefereeTaskApi {

    /**
     * 处理7天无异议确认
     *
     * @return
     */
    public DubboResult<Boolean> confirmBySevenDaysWithoutObjection();

    /**
     * 期限届满，未达成一致,按自动失败处理
     *
     * @return
     */
    public DubboResult<Boolean> overdueAutomaticFailure();

    /**
     * 修改会议结束状态
     *
     * @return
     */
    public DubboResult<Boolean> updateMeetingEnd();

    /**
     * 获取20号进行中的案件
     *
     * @return
     */

    public DubboResult<Boolean> getThirdLawCaseBy12348(String type, String tipType);

    /**
     * 监控消息是否被消费
     *
     * @return
     */
    public DubboResult<Boolean> caseMonitorMessage();

    /**
     * 查看延迟队列数据
     *
     * @return
     */
    public DubboResult<Boolean> caseMonitorQueueList();
}
