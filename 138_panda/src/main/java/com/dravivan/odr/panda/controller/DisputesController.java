/*
 * Exposes the dispute-consultation endpoints under /panda/disputes as JSON-over-POST handlers,
 * plus one download endpoint that also accepts GET. Most handlers take a request DTO, overwrite
 * its identity fields (user id, user name, roles, origin) with values read from JWTContextUtil,
 * pass it to DisputesService, and return the service's payload wrapped in APIResult, usually after
 * unwrapping a DubboResult with getData. The dictionary lookup, the robot record fetch and the
 * chat history read go to DictionaryDubboService, RobotService and RoomApi instead. The only state
 * is the injected services; handlers share nothing between requests except the DTOs they build
 * themselves.
 */
package com.dravivan.odr.panda.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.util.IOUtils;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.ListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.ListMessageRequestDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.consultancy.dto.response.DisputesChatWinResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.consultancy.enums.DisputeQueryStatusEnum;
import com.dravivan.odr.panda.annotation.RsaSecurity;
import com.dravivan.odr.panda.common.enums.DisputeUseTypeEnum;
import com.dravivan.odr.panda.domain.dto.requestdto.ChangeToCounselorRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.CommonStrIdRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputeListRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputeRedRemindRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesBatchFileRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesChatWinRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesDownloadFileRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesEndRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesFileRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputesUserRelationRequestDTO;
import com.dravivan.odr.panda.domain.dto.response.DisputeFileResponseDTO;
import com.dravivan.odr.panda.domain.dto.response.DisputesChatWinResponseDTO;
import com.dravivan.odr.panda.domain.dto.response.RobotMsgResponseDTO;
import com.dravivan.odr.panda.service.backend.arbitration.DictionaryDubboService;
import com.dravivan.odr.panda.service.backend.arbitration.convert.ConvertUtils;
import com.dravivan.odr.panda.service.client.DisputesService;
import com.dravivan.odr.panda.service.client.thirty.RobotService;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/panda/disputes")
@Api(tags = {"something about disputes"})
@RsaSecurity
public class DisputesController {

	// Used only by downloadDisputesFile, to record a missing file or a failed write.
	private static final Logger log = LoggerFactory.getLogger(DisputesController.class);

	// Read only by toSaveFromRobot.
	@Resource
	private RobotService robotService;

	@Resource
	private DisputesService disputesService;

	// Read only by disputeUseType, to find the configured consultation mode.
	@Resource
	private DictionaryDubboService dictionaryDubboService;

	// Read only by historyChatInfo, which uses it both to check room membership and to page
	// through messages.
	@Resource
	protected RoomApi roomApi;

	// Reads the children of the DISPUTE_USE_TYPE dictionary entry and returns the value of the
	// child whose code is DISPUTE_FACT_USE_TYPE. When no child has that code, including when the
	// list is empty, the answer falls back to the string form of COMMON_DEFAULT.
	@RequestMapping(value = "/disputeUseType", method = RequestMethod.POST)
	@ApiOperation(value = "人工咨询控制开关(默认: COMMON_DEFAULT, 云律: CLOUD_LAW)", notes = "人工咨询控制开关", response = String.class)
	@ResponseBody
	public APIResult disputeUseType() {
		List<DictionaryInfoDTO> list = dictionaryDubboService.getDictionaryByParentCode("DISPUTE_USE_TYPE");
		// If several children share the code, the first one in the order the dictionary service
		// returned wins.
		Optional<String> first = list.stream().filter(dic -> "DISPUTE_FACT_USE_TYPE".equals(dic.getCode())).map(DictionaryInfoDTO::getValue)
				.findFirst();
		return APIResult.success(first.orElse(DisputeUseTypeEnum.COMMON_DEFAULT.toString()));
	}

	@RequestMapping(value = "/toSaveFromRobot", method = RequestMethod.POST)
	@ApiOperation(value = "获取智能咨询记录(公用)", notes = "供第3方接口调用", response = RobotMsgResponseDTO.class)
	@ResponseBody
	public APIResult toSaveFromRobot(@RequestBody @Valid CommonStrIdRequestDTO dto) {
		// The robot service's return value is passed through as is, with no getData unwrapping.
		return APIResult.success(robotService.getMessageInfoFromRobot(dto.getId()));
	}

	@RequestMapping(value = "/saveDisputes", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "保存纠纷信息(公用)", notes = "保存纠纷", response = Long.class)
	public APIResult saveDisputes(@RequestBody @Valid DisputesRequestDTO dto) {
		// Creator id, creator name and origin are always replaced from the token and the platform
		// constant, so any values the client put in the body are discarded.
		dto.setCreateUser(JWTContextUtil.getCurrentUserId());
		dto.setCreateUserName(JWTContextUtil.getCurrentUserName());
		dto.setOrigin(PlatformEnums.PANDA_API.toString());

		// Returns only the data part of the service result, which the API annotation documents as
		// the new dispute's Long id.
		return APIResult.success(disputesService.addDispute(dto).getData());
	}

	@RequestMapping(value = "/queryDisputesList", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "查看咨询列表", notes = "查看咨询列表", responseContainer = "List", response = DisputesResDTO.class)
	public APIResult queryDisputesList(@RequestBody @Valid DisputeListRequestDTO dto) {
		// The list is always scoped to the caller and to the PANDA_API origin, whatever the body
		// said.
		dto.setUserId(JWTContextUtil.getCurrentUserId());
		dto.setOrigin(PlatformEnums.PANDA_API.toString());

		// For "ALL" the same DTO is reused for three queries, with its status changed before each
		// one. The result is a three-element array in the fixed order waiting, accepted by other
		// customer service, accepted by counselor; for example, if only counselor-accepted
		// disputes exist, the array is [empty, empty, list]. After this branch the DTO is left
		// holding COUNSELOR_ACCPET.
		if ("ALL".equals(dto.getDisputeQueryStatus())) {
			JSONArray jsonArray = new JSONArray();
			dto.setDisputeQueryStatus(DisputeQueryStatusEnum.WAITING_ACCPET.name());
			jsonArray.add(disputesService.queryDisputeList(dto).getData());
			dto.setDisputeQueryStatus(DisputeQueryStatusEnum.OTHER_CUSTOMER_ACCPET.name());
			jsonArray.add(disputesService.queryDisputeList(dto).getData());
			dto.setDisputeQueryStatus(DisputeQueryStatusEnum.COUNSELOR_ACCPET.name());
			jsonArray.add(disputesService.queryDisputeList(dto).getData());
			return APIResult.success(jsonArray);
		}

		return APIResult.success(disputesService.queryDisputeList(dto).getData());
	}

	@RequestMapping(value = "/showRedRemindAll", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation("显示小红点")
	public APIResult showRedRemind(@RequestBody @Valid DisputeRedRemindRequestDTO dto) {
		// Delegates to the DTO-based overload of showRedRemind; the service result is returned
		// without unwrapping.
		return APIResult.success(disputesService.showRedRemind(dto));
	}

	@RequestMapping(value = "/showRedRemindWeChat", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation("显示小红点-wechat")
	public APIResult showRedRemindNews(@RequestBody Long date, String roomId, Long userId) {
		// Default look-back window: ten days before the current time.
		Date newDate = DateUtils.addDays(new Date(), -10);
		// A null or zero date keeps the ten-day default; any other value is taken as epoch
		// milliseconds and replaces it.
		if (date != null && date != 0) {
			newDate = new Date(date);
		}
		DubboResult dubboResult = disputesService.showRedRemind(newDate, roomId, userId);
		return APIResult.success(dubboResult.getData());
	}

	@RequestMapping(value = "/queryDisputesDetail", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "查看纠纷详情", notes = "查看纠纷详情(类型,内容,诉求)", response = DisputesResDTO.class)
	public APIResult queryDisputesDetail(@RequestBody @Valid CommonIdRequestDTO dto) {
		return APIResult.success(disputesService.queryDispute(dto.getId()).getData());
	}

	@RequestMapping(value = "/uploadDisputesFile", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "上传纠纷文件", notes = "先调用基础服务的上传接口, 再调用此接口保存到纠纷表")
	public APIResult uploadDisputesFile(@RequestBody @Valid DisputesFileRequestDTO dto) {
		disputesService.addDisputeFile(dto);
		return APIResult.success();
	}

	@RequestMapping(value = "/uploadDisputesBatchFiles", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "批量上传纠纷文件", notes = "先调用基础服务的上传接口, 再调用此接口保存到纠纷表")
	public APIResult uploadDisputesFile(@RequestBody @Valid DisputesBatchFileRequestDTO dto) {
		disputesService.addDisputeBatchFiles(dto);
		return APIResult.success();
	}

	@RequestMapping(value = "/downloadDisputesFile", method = { RequestMethod.GET, RequestMethod.POST })
	@ApiOperation(value = "纠纷文件下载", notes = "纠纷文件下载")
	public Object downloadDisputesFile(@Valid DisputesDownloadFileRequestDTO dto, HttpServletResponse response) {

		// Set before any lookup, so even the failing paths below answer with this content type.
		response.setContentType("application/force-download");

		// Ties the download to the caller so the service can scope it to that user.
		dto.setUserId(JWTContextUtil.getCurrentUserId());

		FileInfoResponseDTO data = disputesService.downloadDisputesFile(dto);

		// A missing file is logged and answered with an empty body rather than an error status.
		if (Objects.isNull(data)) {
			log.error("下载文件是发生异常:fileId_{}", dto.getFileId());
			return null;
		}

		OutputStream os = null;
		try {
			// Reinterprets the UTF-8 bytes of the name as ISO-8859-1 so each byte travels as one
			// header character. A name character that takes three UTF-8 bytes becomes three
			// Latin-1 characters, and a client that decodes them back as UTF-8 recovers the
			// original name.
			String fileNameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");

			response.addHeader("Content-Disposition", "attachment;fileName=" + fileNameIso);
			// The header is added before the stream is fetched and written to, since headers can
			// no longer change once the body starts being sent.
			os = response.getOutputStream();

			os.write(data.getFileByte());

		} catch (Exception e) {
			// Encoding, stream and write failures are logged with the stack trace and swallowed,
			// so the client sees whatever was already written.
			log.error("下载文件是发生异常:fileId_{}", dto.getFileId(), e);
			return null;
		} finally {
			// Runs on every exit from the try block, including the early return in the catch.
			IOUtils.close(os);
		}
		// Returning null from a handler that took HttpServletResponse tells Spring MVC the
		// response has already been handled, so no view is rendered.
		return null;
	}

	@RequestMapping(value = "/delDisputesFile", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "删除纠纷文件", notes = "删除纠纷文件")
	public APIResult delDisputesFile(@RequestBody @Valid DisputesFileRequestDTO fileRequestDTO) {
		// Uses the same DTO type as the single-file upload.
		disputesService.delDisputeFile(fileRequestDTO);
		return APIResult.success();
	}

	@RequestMapping(value = "/queryDisputeFileJson", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "人工咨询证据列表", notes = "人工咨询证据列表", responseContainer = "List", response = DisputeFileResponseDTO.class)
	public APIResult queryDisputeFileJson(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
		return APIResult.success(disputesService.queryDisputeFileJson(commonIdRequestDTO.getId()));
	}

	@RequestMapping(value = "/chooseCounselor", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "选择咨询师", notes = "保存聊天人员关系")
	public APIResult chooseCounselor(@RequestBody @Valid DisputesUserRelationRequestDTO dto) {
		// The caller becomes the user in the saved chat relation, overriding the body.
		dto.setUserId(JWTContextUtil.getCurrentUserId());
		dto.setUserName(JWTContextUtil.getCurrentUserName());

		return APIResult.success(disputesService.chooseCounselor(dto));
	}

	@RequestMapping(value = "/getUserSelectCounselor", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "查询用户选择的咨询师", response = String.class)
	public APIResult getUserSelectCounselor(@RequestBody @Valid CommonIdRequestDTO idDTO) {
		return APIResult.success(disputesService.getUserSelectCounselor(idDTO.getId()).getData());
	}

	@RequestMapping(value = "/changeStatusToWaitingAccept", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "保存为待受理状态(用户首发聊天信息)V.0.1", response = String.class)
	public APIResult changeStatusToWaitingAccept(@RequestBody CommonIdRequestDTO idRequestDTO) {
		// An id of 0 is turned into null before the lookup. For example, id 0 calls
		// getDispute(null) and leaves the user id unset, while id 5 calls getDispute(5) and sets
		// the user id to "5".
		idRequestDTO.setId(idRequestDTO.getId() == 0 ? null : idRequestDTO.getId());
		DubboResult<Long> longDubboResult = disputesService.getDispute(idRequestDTO.getId());
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO();
		// The dispute id sent on is the value returned by getDispute, not the id from the request.
		dto.setId(longDubboResult.getData());
		if (idRequestDTO.getId() != null) {
			dto.setUserId(idRequestDTO.getId().toString());
		}
		DisputesResDTO disputesResDTO = disputesService.changeStatusToWaitingAccept(dto);
		return APIResult.success(disputesResDTO);
	}

	@RequestMapping(value = "/changeToCounselor", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "客服转接咨询师", notes = "客服转接咨询师")
	public APIResult toCounselor(@RequestBody @Valid ChangeToCounselorRequestDTO dto) {
		// The current user becomes the customer-service party doing the transfer, overriding
		// anything in the body.
		dto.setCustomerId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		disputesService.changeToCounselor(dto);
		return APIResult.success();
	}

	@RequestMapping(value = "/endDispute", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "结束咨询")
	public APIResult endConsultation(@RequestBody @Valid DisputesEndRequestDTO dto) {
		disputesService.endDispute(dto);
		return APIResult.success();
	}

	@RequestMapping(value = "/openDisputesChatWin", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "咨询聊天窗口信息", response = DisputesChatWinResDTO.class)
	public APIResult openDisputesChatWin(@RequestBody @Valid CommonIdRequestDTO idRequestDTO) {
		// The four-argument form also carries the caller's name and roles; the cloud-law handlers
		// below use the two-argument form with only the id and user id.
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId(),
				JWTContextUtil.getCurrentUserName(), JWTContextUtil.getRoles());
		return APIResult.success(disputesService.disputesChatWinInfo(dto).getData());
	}

	@RequestMapping(value = "/canAcceptDispute", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "咨询是否能受理", response = Integer.class)
	public APIResult isAcceptDispute(@RequestBody @Valid CommonIdRequestDTO idRequestDTO) {
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId(),
				JWTContextUtil.getCurrentUserName(), JWTContextUtil.getRoles());
		boolean rs = disputesService.canAcceptDispute(dto);
		// Converts the boolean into 1 for acceptable and 0 for not, matching the documented
		// Integer response.
		return APIResult.success(rs ? 1 : 0);
	}

	@RequestMapping(value = "/showRedRemind", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation("客服或咨询师有回复信息需要在个人列表中显示小红点")
	public APIResult showRedRemind() {
		// The service call's result is discarded; this endpoint always answers with an empty
		// success.
		disputesService.showRedRemind(JWTContextUtil.getCurrentUserId());
		return APIResult.success();
	}

	@RequestMapping(value = "/counselorAccpet", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "咨询师受理咨询", notes = "咨询师受理咨询")
	public APIResult counselorAccpet(@RequestBody @Valid CommonIdRequestDTO idRequestDTO) {
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId(),
				JWTContextUtil.getCurrentUserName(), JWTContextUtil.getRoles());
		// The accepted consultation's room id is returned to the caller.
		String roomId = disputesService.counselorAccpet(dto);
		return APIResult.success(roomId);
	}

	@RequestMapping(value = "/changeStatusToRunning", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "用户或客服首发聊天信息(云律-修改状态为进行中)", notes = "用户或客服首发聊天信息(修改状态为进行中)")
	public APIResult changeStatusToRunning(@RequestBody @Valid CommonIdRequestDTO idRequestDTO) {
		// Builds only the id and current user id; no name or roles are passed.
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId());
		disputesService.changeStatusToRunning(dto);
		return APIResult.success();
	}

	@RequestMapping(value = "/cloudLawEndDispute", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "结束咨询(云律)")
	public APIResult cloudLawEndDispute(@RequestBody @Valid CommonIdRequestDTO idRequestDTO) {
		DisputesChatWinRequestDTO requestDTO = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId());
		disputesService.cloudLawEndDispute(requestDTO);
		return APIResult.success();
	}

	@RequestMapping(value = "/cloudLawOpenDisputesChatWin", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "咨询聊天窗口信息(云律)", response = DisputesChatWinResponseDTO.class)
	public APIResult cloudLawOpenDisputesChatWin(@RequestBody @Valid CommonIdRequestDTO idRequestDTO) {
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId());
		DubboResult<DisputesChatWinResDTO> dubboResult = disputesService.cloudLawDisputesChatWinInfo(dto);
		// The raw chat-window data is mapped into DisputesChatWinResponseDTO before it is
		// returned, unlike openDisputesChatWin, which returns the service data as is.
		return APIResult.success(ConvertUtils.toDisputesChatWinResponseDTO(dubboResult.getData()));
	}

	@RequestMapping(value = "/historyChatInfo", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "历史消息", response = MessageResDTO.class)
	public APIResult historyChatInfo(@RequestBody @Valid ListMessageRequestDTO dto) {
		DubboResult<RoomResDTO> dubboResult = roomApi.getRoom(dto.getRoomId());
		RoomResDTO roomResDTO = dubboResult.getData();
		// Ids are compared as strings so the check holds whatever numeric type the member ids use.
		String currentUserId = String.valueOf(JWTContextUtil.getCurrentUserId());
		// An unknown room, a null member list, or a caller who is not a member gets an empty
		// success instead of an error. An empty member list makes noneMatch true, so it returns
		// here as well.
		if (roomResDTO == null || roomResDTO.getMembers() == null || roomResDTO.getMembers().stream()
				.noneMatch(member -> currentUserId.equals(String.valueOf(member.getMemberId())))) {
			return APIResult.success();
		}
		// The second constructor argument is left null; paging comes straight from the request.
		ListMessageReqDTO listMsgDTO = new ListMessageReqDTO(roomResDTO.getRoomId(), null, dto.getPageIndex(), dto.getPageSize());
		// A null or zero end time leaves the query without an upper time bound.
		if (dto.getEndTime() != null && dto.getEndTime() != 0) {
			listMsgDTO.setEndTime(new Date(dto.getEndTime()));
		}
		// The receiver is always the room's first listed member; the membership check above
		// guarantees the list is non-empty at this point.
		MemberResDTO mb = roomResDTO.getMembers().get(0);
		listMsgDTO.setReceiverId(mb.getMemberId());
		DubboResult<PageInfo<MessageResDTO>> res = roomApi.listMessage(listMsgDTO);
		return APIResult.success(res.getData());
	}

}
