/*
 * Defines the operations on leader schedules: saving a batch from a list, deleting one by a common
 * id DTO, and two read queries that both return LeaderSchedulePageListResDTO rows.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LeaderSchedulePageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserIdLeaderListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveLeaderScheduleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LeaderSchedulePageListResDTO;

import java.util.List;

public interface LeaderScheduleService {


    void saveLeaderSchedule(List<SaveLeaderScheduleReqDTO> saveLeaderScheduleReqDTOLists);

    void deleteLeaderSchedule(CommonIdReqDTO commonIdReqDTO);

    /**
     * Wraps the rows in the framework PageInfo, while queryUserIdLeaderList returns the same row
     * type as a plain list with no paging.
     */
    PageInfo<LeaderSchedulePageListResDTO> getLeaderSchedulePageList(LeaderSchedulePageListReqDTO leaderSchedulePageListReqDTO);

    List<LeaderSchedulePageListResDTO> queryUserIdLeaderList(QueryUserIdLeaderListReqDTO queryUserIdLeaderListReqDTO);
}
