/*
 * Passes leader-schedule save, delete, paged listing and per-user listing straight through to the
 * remote LeaderScheduleServiceApi. Each remote result is checked with AssertUtils under
 * ILLEGAL_PARAMETER, and the remote message is reused as the error text. Query methods return the
 * remote data unchanged.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LeaderSchedulePageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserIdLeaderListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveLeaderScheduleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LeaderSchedulePageListResDTO;
import com.dravivan.odr.usergateway.service.LeaderScheduleService;
import com.dravivan.odr.user.api.LeaderScheduleServiceApi;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class LeaderScheduleServiceImpl implements LeaderScheduleService {

    /**
     * Remote schedule API; this class adds no caching or state of its own.
     */
    @Resource
    private LeaderScheduleServiceApi leaderScheduleServiceApi;

    @Override
    public void saveLeaderSchedule(List<SaveLeaderScheduleReqDTO> reqs) {
        // An empty list skips the remote call entirely and returns normally. A null list is not
        // guarded and fails on size().
        if (reqs.size() > 0) {
            DubboResult result = leaderScheduleServiceApi.saveLeaderSchedule(reqs);
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        }
    }

    @Override
    public void deleteLeaderSchedule(CommonIdReqDTO req) {
        // The id is forwarded unchecked; validation is left to the remote side.
        DubboResult result = leaderScheduleServiceApi.deleteLeaderSchedule(req);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public PageInfo<LeaderSchedulePageListResDTO> getLeaderSchedulePageList(LeaderSchedulePageListReqDTO req) {
        DubboResult<PageInfo<LeaderSchedulePageListResDTO>> result = leaderScheduleServiceApi.getLeaderSchedulePageList(req);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        // Returns the remote PageInfo as-is, including its paging fields.
        return result.getData();
    }

    @Override
    public List<LeaderSchedulePageListResDTO> queryUserIdLeaderList(QueryUserIdLeaderListReqDTO req) {
        // The remote API returns an ArrayList, which is handed back through the List return type.
        DubboResult<ArrayList<LeaderSchedulePageListResDTO>> result = leaderScheduleServiceApi.queryUserIdLeaderList(req);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }
}
