package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LeaderSchedulePageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserIdLeaderListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveLeaderScheduleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LeaderSchedulePageListResDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 值班表
 */
@RestController
@RequestMapping("/shijingshan-user/leaderSchedule")
public interface LeaderScheduleServiceApi {
	/**
	 * 保存值班表
	 */
	@RequestMapping(value = "saveLeaderSchedule", method = RequestMethod.POST)
	DubboResult saveLeaderSchedule(@RequestBody List<SaveLeaderScheduleReqDTO> saveLeaderScheduleList);

	/**
	 * 删除值班信息
	 */
	@RequestMapping(value = "deleteLeaderSchedule", method = RequestMethod.POST)
	DubboResult deleteLeaderSchedule(@RequestBody CommonIdReqDTO param);

	/**
	 * 值班人员列表
	 */
	@RequestMapping(value = "getLeaderSchedulePageList", method = RequestMethod.POST)
	DubboResult<PageInfo<LeaderSchedulePageListResDTO>> getLeaderSchedulePageList(@RequestBody LeaderSchedulePageListReqDTO param);
	/**
	 * 根据时间，类型查询用户
	 */
	@RequestMapping(value = "queryUserIdLeaderList", method = RequestMethod.POST)
	DubboResult<ArrayList<LeaderSchedulePageListResDTO>> queryUserIdLeaderList(@RequestBody QueryUserIdLeaderListReqDTO param);
}
