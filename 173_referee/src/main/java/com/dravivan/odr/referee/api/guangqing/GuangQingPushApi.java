/*
 * Declares two fault-repair calls: one pushes a repair contact taken from a request DTO, the other
 * handles repair results and takes no arguments.
 */
package com.dravivan.odr.referee.api.guangqing;

import com.dravivan.odr.referee.dto.requestdto.guangqing.RepairContactReqDTO;

public interface GuangQingPushApi {

    /**
     * 推送故障报修联系人
     *
     * @param reqDTO 请求参数
     */
    void repair(RepairContactReqDTO reqDTO);

    /**
     * 处理故障报修结果
     */
    void dealRepairResult();
}
