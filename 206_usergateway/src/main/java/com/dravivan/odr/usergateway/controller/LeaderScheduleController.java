/*
 * Exposes the leader-schedule endpoints under /userGateway/leaderSchedule and hands each request
 * to LeaderScheduleService. Saving runs the batch save first, then one delete call for each listed
 * id. The page list returns the service's PageInfo as it is. The per-user query wraps its result
 * in APIResult and, when no user id is given, uses the caller's id from the JWT context.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LeaderSchedulePageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserIdLeaderListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LeaderSchedulePageListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SaveLeaderScheduleRequestDTO;
import com.dravivan.odr.usergateway.service.LeaderScheduleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "领导排班", tags = "领导排班")
@RequestMapping("/userGateway/leaderSchedule")
public class LeaderScheduleController {

    /**
     * All four endpoints share this one service; the controller keeps no state of its own.
     */
    @Resource
    private LeaderScheduleService leaderScheduleService;

    /**
     * 保存新增或修改领导排班，随后删除指定的排班
     */
    @RequestMapping(value = "saveLeaderSchedule", method = RequestMethod.POST)
    @ApiOperation(value = "保存领导排班", notes = "保存领导排班")
    public void saveLeaderSchedule(@RequestBody @Valid SaveLeaderScheduleRequestDTO reqs) {
        // Saves run before deletes, so an id in delIdLists is removed even if the same record was
        // saved in reqs; a save that throws stops the method before any delete runs.
        leaderScheduleService.saveLeaderSchedule(reqs.getReqs());
        List<Long> delIdLists = reqs.getDelIdLists();
        // A null or empty delete list skips deletion; for ids [3, 7] the service is called twice,
        // each time with a new CommonIdReqDTO holding one id.
        if(Objects.nonNull(delIdLists) && delIdLists.size() > 0) {
            for (Long del : delIdLists) {
                CommonIdReqDTO req = new CommonIdReqDTO();
                req.setId(del);
                leaderScheduleService.deleteLeaderSchedule(req);
            }
        }
    }

    /**
     * 删除领导排班
     */
    @RequestMapping(value = "deleteLeaderSchedule", method = RequestMethod.POST)
    @ApiOperation(value = "删除领导排班", notes = "删除领导排班")
    public void deleteLeaderSchedule(@RequestBody @Valid CommonIdReqDTO req)
    {
        leaderScheduleService.deleteLeaderSchedule(req);    
    }
    
    /**
     * 获取领导排班列表
     */
    @RequestMapping(value = "getLeaderSchedulePageList", method = RequestMethod.POST)
    @ApiOperation(value = "领导排班列表", notes = "领导排班列表")
    public PageInfo<LeaderSchedulePageListResDTO> getLeaderSchedulePageList(@RequestBody @Valid LeaderSchedulePageListReqDTO req)
    {
        return leaderScheduleService.getLeaderSchedulePageList(req);
    }

    @RequestMapping(value = "queryUserIdLeaderList", method = RequestMethod.POST)
    @ApiOperation(value = "通过用户id查询排班列表", notes = "通过用户id查询排班列表", response = LeaderSchedulePageListResDTO.class)
    public APIResult queryUserIdLeaderList(@RequestBody @Valid QueryUserIdLeaderListReqDTO req) {
        // Only a missing userId is replaced from the JWT context; a userId sent in the body is
        // passed through unchanged.
        if (Objects.isNull(req.getUserId())){
            req.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        }
        // Unlike getLeaderSchedulePageList, this result is wrapped in APIResult.success rather
        // than returned bare.
        return APIResult.success(leaderScheduleService.queryUserIdLeaderList(req));
    }
}
