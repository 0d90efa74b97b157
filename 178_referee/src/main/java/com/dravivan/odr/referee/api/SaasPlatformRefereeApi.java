package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.MeetingFreeDetailDTO;
import com.dravivan.odr.referee.dto.MeetingFreeProjectDetailDTO;
import com.dravivan.odr.referee.dto.UserMeetingCountDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingFreeProjectReqDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: saas的值班相关接口
 */
public interface SaasPlatformRefereeApi {

    /**
     * @param userIds
     * @param status
     * @param page
     * @param pageSize
     * @description : 返回用户按天显示值班列表数据
     */
    DubboResult<PageInfo<MeetingFreeDetailDTO>> queryCaseFreeDetailList(List<Long> userIds, String status, int page,
            int pageSize, String beginTime, String endTime,Integer refereeStatus);

    /**
     * @param userId
     * @description : 返回用户今日调解情况
     */
    DubboResult<ArrayList<UserMeetingCountDTO>> queryMeetingCount(List<Long> userId);

    /**
     * @description: 按项值班
     * @param meetingReqDTO
     * @return
     */
    DubboResult<PageInfo<MeetingFreeProjectDetailDTO>> queryCaseFreeProjectDetailList(MeetingFreeProjectReqDTO meetingReqDTO);

    /**
     * @param ftbhList
     * @param type
     * @description : 设置干预分调值班
     */
    DubboResult<Integer> updateStatusFtbh(Integer type, List ftbhList);
}
