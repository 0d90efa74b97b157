/*
 * Declares schedule insert and update, a to-do count query over the same ScheduleRequestDTO, a
 * feature recommendation list and a calendar query between two time strings.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.ScheduleRequestDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecommendAppResDTO;

import java.util.ArrayList;

/**
 * 描述: 日程管理
 */
public interface ScheduleServiceApi {

    /**
     * Insert and update share one request type and both return a raw DubboResult.
     */
    DubboResult insert(ScheduleRequestDTO scheduleRequestDTO);

    DubboResult update(ScheduleRequestDTO scheduleRequestDTO);

    /**
     * 获取待办数量
     * @param scheduleRequestDTO
     * @return
     */
    DubboResult list(ScheduleRequestDTO scheduleRequestDTO);

    /**
     * 功能推荐
     * @return
     */
    DubboResult<ArrayList<RecommendAppResDTO>> recommendAppList();

    /**
     * 日程日历
     * @param startTime
     * @param endTime
     * @return
     */
    DubboResult<ArrayList<String>> calendar(String startTime, String endTime);
}
