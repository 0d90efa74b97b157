/*
 * Declares the HTTP contract for appeal records, mapped under /appeal/appealHeader. It covers
 * saving appeals (including drafts and a separate szxf variant), updating status, process, handler
 * and third-party callback data, and paged or counted queries. It also reads and writes flow
 * records, applies for and updates delays, and looks up handlers for assignment. Nearly every
 * result comes back wrapped in DubboResult, with Long ids for saves and Boolean for checks. The
 * one exception is addFlowList, which returns APIResult, so callers must read two result shapes.
 * Several update and delete endpoints use a raw DubboResult with no typed payload.
 */
package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.CommonAppealNoDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealGetReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealProcessUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealProcessUserUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealStatusUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealThirdPlatformUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.request.CheckAppealRepeatReqDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryLowerBrickAppealListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealCountReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealQueryReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealSelectQueryReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealTodoCountReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyDelayReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonIdsReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.QueryAppealIdCardListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.QueryFlowListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.UpdateSunshineReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveFlowListRequestDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.UpdateDelayStatusReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.UpdateStatusReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealCountEveryTypeResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealCountResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderAllInfoResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealTodoCountResDTO;
import com.dravivan.odr.appeal.api.dto.response.HandlerTimeResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryAppealIdCardListResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryLowerBrickAppealListResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealQueryResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealSelectQueryResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.QueryFlowListRespDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.UpdateStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/appeal/appealHeader")
public interface AppealHeaderServiceApi {

	/**
	 * 保存申请类信息
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/saveAppeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<Long> saveAppeal(@RequestBody SaveAppealReqDTO reqDTO);

	/**
	 * 保存草稿申请信息
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/saveDraftAppeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<Long> saveDraftAppeal(@RequestBody SaveAppealReqDTO reqDTO);

	/**
	 * 检查草稿信息
	 * @param appealId
	 * @return
	 */
	@RequestMapping(value = "/checkDraftAppeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<Boolean> checkDraftAppeal(@RequestParam(name = "appealId") Long appealId);

	/**
	 * 更新申请状态
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/updateStatus", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<UpdateStatusResDTO> updateStatus(@RequestBody UpdateStatusReqDTO reqDTO);

	/**
	 * 根据申请id，查询申诉信息
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "getAppeal", method = RequestMethod.POST)
	DubboResult<AppealHeaderResDTO> getAppeal(@RequestBody @Valid AppealGetReqDTO reqDTO);

	/**
	 * 更新申请流程数据
	 * @param dto 更新申请流程信息
	 * @return
	 */
	@RequestMapping(value = "updateAppealProcess", method = RequestMethod.POST)
	DubboResult updateAppealProcess(@RequestBody @Valid AppealProcessUpdateReqDTO dto);

	/**
	 * 更新申请处理人数据
	 * @param dto 更新申请处理人信息
	 * @return
	 */
	@RequestMapping(value = "updateAppealProcessUser", method = RequestMethod.POST)
	DubboResult updateAppealProcessUser(@RequestBody @Valid AppealProcessUserUpdateReqDTO dto);

	/**
	 * 更新申请状态
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "updateAppealStatus", method = RequestMethod.POST)
	DubboResult updateAppealStatus(@RequestBody @Valid AppealStatusUpdateReqDTO dto);

	/**
	 * 更新申请的第三方平台回调信息
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "updateThirdPlatform", method = RequestMethod.POST)
	DubboResult updateThirdPlatform(@RequestBody @Valid AppealThirdPlatformUpdateReqDTO dto);

	/**
	 * 分页查询申请
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/queryAppeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<PageInfo<AppealQueryResDTO>> queryAppeal(@RequestBody @Valid AppealQueryReqDTO reqDTO);

	/**
	 * 查询申请详情
	 * @param recordReqDTO
	 * @return
	 */
	@RequestMapping(value = "getAppealDetail", method = RequestMethod.POST)
	DubboResult<AppealHeaderAllInfoResDTO> getAppealDetail(@RequestBody @Valid AppealGetReqDTO recordReqDTO);

	/**
	 * 保存申请流程
	 * @param requestDTO
	 * @return
	 */
	@RequestMapping(value = "/addFlowList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	APIResult addFlowList(@RequestBody SaveFlowListRequestDTO requestDTO);

	/**
	 * 获取流程信息
	 * @param requestDTO
	 * @return
	 */
	@RequestMapping(value = "/queryFlowList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<QueryFlowListRespDTO> queryFlowList(@RequestBody QueryFlowListReqDTO requestDTO);

	/**
	 * 统计申请列表数目
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/listAppealCount", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<AppealCountResDTO> listAppealCount(@RequestBody @Valid AppealCountReqDTO reqDTO);

	/**
	 * 根据用户，分类统计申请的各个状态的数据
	 * @param userId
	 * @return
	 */
	@RequestMapping(value = "/countEveryTypeByUser", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<AppealCountEveryTypeResDTO> countEveryTypeByUser(@RequestParam(name = "userId") Long userId);

	/**
	 * 获取申请的流程
	 * @param requestDTO
	 * @return
	 */
	@RequestMapping(value = "/getFlowListByAppealNo", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<ArrayList<AppealFlowResDTO>> getFlowListByAppealNo(@RequestBody @Valid CommonAppealNoDTO requestDTO);

	/**
	 * 统计待处理申诉数量
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/countAppealTodo", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<AppealTodoCountResDTO> countAppealTodo(@RequestBody AppealTodoCountReqDTO reqDTO);

	/**
	 * 申请延期
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/applyDelay", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<Long> applyDelay(@RequestBody ApplyDelayReqDTO reqDTO);

	/**
	 * 更新延期状态
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/updateDeadline", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult updateDelayStatus(@RequestBody UpdateDelayStatusReqDTO reqDTO);

	/**
	 * 根据caseId 获取appeal
	 * @param caseId
	 * @return
	 */
	@RequestMapping(value = "getAppealByCaseId", method = RequestMethod.POST)
	DubboResult<AppealHeaderResDTO> getAppealByCaseId(@RequestParam(name = "caseId") Long caseId);

	/**
	 * 根据多个caseId 获取appeal
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "queryAppealByCaseIds", method = RequestMethod.POST)
	DubboResult<ArrayList<AppealHeaderResDTO>> queryAppealByCaseIds(@RequestBody CommonIdsReqDTO reqDTO);

	/**
	 * 删除上诉材料
	 * @param attachmentId
	 * @return
	 */
	@RequestMapping(value = "deleteAppealAttachment", method = RequestMethod.POST)
	DubboResult deleteAppealAttachment(@RequestParam(name = "attachmentId") Long attachmentId);

	/**
	 * 分页查询申诉列表
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/queryAppealForSelect", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<PageInfo<AppealSelectQueryResDTO>> queryAppealForSelect(
			@RequestBody @Valid AppealSelectQueryReqDTO reqDTO);

	/**
	 * 查询待分配处理人的申请列表
	 * @param orgId
	 * @return
	 */
	@RequestMapping(value = "getWaitAssignmentHandlerAppeal", method = RequestMethod.POST)
	DubboResult<ArrayList<AppealHeaderResDTO>> getWaitAssignmentHandlerAppeal(@RequestParam(name = "orgId", required = false) Long orgId);

	/**
	 * 获取机构繁忙的处理人
	 * @param orgId
	 * @return
	 */
	@RequestMapping(value = "getBusyHandler", method = RequestMethod.POST)
	DubboResult<ArrayList<Long>> getBusyHandler(@RequestParam(name = "orgId") Long orgId);

	/**
	 * 查询上次指定处理人的时间
	 * @param orgId
	 * @return
	 */
	@RequestMapping(value = "queryHandlerTimeList", method = RequestMethod.POST)
	DubboResult<ArrayList<HandlerTimeResDTO>> queryHandlerTimeList(@RequestParam(name = "orgId") Long orgId);

	/**
	 * 统计尚未经过用户处理的申请
	 * @param processUserId
	 * @return
	 */
	@RequestMapping(value = "countUnhandleAppeal", method = RequestMethod.POST)
	DubboResult<Long> countUnhandleAppeal(@RequestParam(name = "processUserId") Long processUserId);

	/**
	 * get最后一条申请流程
	 * @param appealId
	 * @return
	 */
	@RequestMapping(value = "getLastFlowByAppeal", method = RequestMethod.POST)
	DubboResult<AppealFlowResDTO> getLastFlowByAppeal(@RequestParam(name = "appealId") Long appealId);

	/**
	 * 分页查询申请的身份证信息列表
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/queryAppealIdCardList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<PageInfo<QueryAppealIdCardListResDTO>> queryAppealIdCardList(
			@RequestBody @Valid QueryAppealIdCardListReqDTO reqDTO);

	/**
	 * 查询下级申请接口
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/queryLowerBrickAppealList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<PageInfo<QueryLowerBrickAppealListResDTO>> queryLowerBrickAppealList(
			@RequestBody @Valid QueryLowerBrickAppealListReqDTO reqDTO);

	/**
	 * 检查重复上诉
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/checkRepeat", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
	DubboResult<Boolean> checkRepeat(@RequestBody @Valid CheckAppealRepeatReqDTO reqDTO);

	/**
	 * 查询案件的处理人
	 * @param caseId
	 * @return
	 */
	@RequestMapping(value = "getProcessUserIdByCaseId", method = RequestMethod.POST)
	DubboResult<String> getProcessUserIdByCaseId(@RequestParam(name = "caseId") Long caseId);

	/**
	 * 保存szxf申请
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "/saveSzxfAppeal", method = RequestMethod.POST)
	DubboResult<Long> saveSzxfAppeal(@RequestBody SaveAppealReqDTO reqDTO);

	/**
	 * 保存阳光信访编号并办结诉求
	 */
	@RequestMapping(value = "/updateSunshineId", method = RequestMethod.POST)
	DubboResult<Boolean> updateSunshineId(@RequestBody UpdateSunshineReqDTO reqDTO);
}
