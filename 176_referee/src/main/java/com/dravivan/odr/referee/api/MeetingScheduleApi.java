package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.MeetingScheduleReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingScheduleResDTO;

import java.util.List;

/**
 * @program: referee
 * @description: odr_meeting_schedule表
 **/
public interface MeetingScheduleApi {

    /**
     * 分页查询调解排期列表
     *
     * @param meetingScheduleReqDTO
     * @return
     */
     DubboResult<PageInfo<MeetingScheduleResDTO>> queryMeetingScheduleList(MeetingScheduleReqDTO meetingScheduleReqDTO);

    /**
     * 根据案件查询调解排期信息
     *
     * @param meetingScheduleReqDTO
     * @return
     */
     DubboResult<MeetingScheduleResDTO> queryMeetingScheduleInfo(MeetingScheduleReqDTO meetingScheduleReqDTO);

    /**
     * 查询单个调解人员在定义的时间范围内的所有庭审状态的庭审排期数量
     *
     * @param mediatorUserId 人员ID
     * @param meetStartTimes 庭审查询的起始、结束时间
     * @return 总数量
     */
    DubboResult<Long> queryCountMeetingScheduleList(Long mediatorUserId, List<String> meetStartTimes);
}
