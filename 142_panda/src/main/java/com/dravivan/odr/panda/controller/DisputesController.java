/*
 * Serves the dispute consultation endpoints under /panda/disputes. Each handler binds a validated
 * request, fills in the caller's user id, and where needed the name or roles, from JWTContextUtil,
 * then hands off to DisputesService, RobotService or DictionaryDubboService. Several handlers
 * unwrap a DubboResult with getData() before wrapping it in APIResult.success, while others pass
 * the service result as it comes. The file download writes raw bytes to the servlet response
 * instead of returning JSON. There are two parallel chat flows: the default one passes name and
 * roles to the service, and the CLOUD_LAW variants pass only the dispute id and user id.
 */
package com.dravivan.odr.panda.controller;

import com.alibaba.fastjson.util.IOUtils;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.dto.response.DisputesChatWinResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.panda.common.enums.DisputeUseTypeEnum;
import com.dravivan.odr.panda.domain.dto.requestdto.ChangeToCounselorRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.CommonStrIdRequestDTO;
import com.dravivan.odr.panda.domain.dto.requestdto.DisputeListRequestDTO;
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
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import springfox.documentation.annotations.ApiIgnore;

@Controller
@RequestMapping("/panda/disputes")
@Api(tags = "something about disputes")
public class DisputesController {
    private static final Logger log = LoggerFactory.getLogger(DisputesController.class);

    @Resource
    private RobotService robotService;

    @Resource
    private DisputesService disputesService;

    @Resource
    private DictionaryDubboService dictionaryDubboService;

    @RequestMapping(value = "/disputeUseType", method = RequestMethod.POST)
    @ApiOperation(value = "人工咨询控制开关(默认: COMMON_DEFAULT, 云律: CLOUD_LAW)",
            notes = "人工咨询控制开关", response = String.class)
    @ResponseBody
    public APIResult disputeUseType() {
        // The code of the first dictionary entry under parent code DISPUTE_USE_TYPE picks the
        // consultation mode, in whatever order the dictionary service returns the entries.
        List<DictionaryInfoDTO> list = dictionaryDubboService.getDictionaryByParentCode("DISPUTE_USE_TYPE");
        Optional<String> first = list.stream().map(DictionaryInfoDTO::getCode).findFirst();
        // An empty dictionary list falls back to COMMON_DEFAULT, so the switch reads as the
        // default mode until an entry is configured.
        return APIResult.success(first.orElse(DisputeUseTypeEnum.COMMON_DEFAULT.toString()));
    }

	/**
	 * 获取智能咨询记录
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/toSaveFromRobot", method = RequestMethod.POST)
	@ApiOperation(value = "获取智能咨询记录(公用)",notes = "供第3方接口调用",response = RobotMsgResponseDTO.class)
	@ResponseBody
	public APIResult toSaveFromRobot(@RequestBody @Valid CommonStrIdRequestDTO dto) {
		// The id here is a string and goes to the robot service unchanged; the result is returned
		// as the service gives it.
		return APIResult.success(robotService.getMessageInfoFromRobot(dto.getId()));
	}

	/**
	 * 保存纠纷信息
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/saveDisputes", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "保存纠纷信息(公用)", notes = "保存纠纷", response = Long.class)
	public APIResult saveDisputes(@RequestBody @Valid DisputesRequestDTO dto) {
		log.info("保存纠纷信息-saveDisputes:{}", dto);
		// Creator id, creator name and origin are overwritten from the token and the PANDA_API
		// constant, so any values a client puts in the body for them are replaced.
		dto.setCreateUser(JWTContextUtil.getCurrentUserId());
		dto.setCreateUserName(JWTContextUtil.getCurrentUserName());
		dto.setOrigin(String.valueOf(PlatformEnums.PANDA_API));
		// Only the payload of the service result is returned, which the API doc declares as a
		// Long.
		return APIResult.success(disputesService.addDispute(dto).getData());
	}

	/**
	 * 咨询列表
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/queryDisputesList", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "查看咨询列表", notes = "查看咨询列表", responseContainer = "List", response = DisputesResDTO.class)
	@ApiIgnore
	public APIResult queryDisputesList(@RequestBody @Valid DisputeListRequestDTO dto) {
		// The list is scoped by the token's user id and the PANDA_API origin, both overriding
		// anything sent in the body.
		dto.setUserId(JWTContextUtil.getCurrentUserId());
		dto.setOrigin(String.valueOf(PlatformEnums.PANDA_API));
		return APIResult.success(disputesService.queryDisputeList(dto).getData());
	}

	/**
	 * 查看纠纷详情
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/queryDisputesDetail", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "查看纠纷详情", notes = "查看纠纷详情(类型,内容,诉求)", response = DisputesResDTO.class)
	public APIResult queryDisputesDetail(@RequestBody @Valid CommonIdRequestDTO dto){
		return APIResult.success(disputesService.queryDispute(dto.getId()).getData());
	}

	/**
	 * 上传咨询表相关的文件
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/uploadDisputesFile", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "上传纠纷文件", notes = "先调用基础服务的上传接口, 再调用此接口保存到纠纷表")
	public APIResult uploadDisputesFile(@RequestBody @Valid DisputesFileRequestDTO dto) {
		// This only records the file against the dispute; the file bytes are expected to be stored
		// already through the basic storage upload.
		disputesService.addDisputeFile(dto);
		return APIResult.success();
	}

	/**
	 * 上传相关文件
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/uploadDisputesBatchFiles", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "批量上传纠纷文件", notes = "先调用基础服务的上传接口, 再调用此接口保存到纠纷表")
	public APIResult uploadDisputesFile(@RequestBody @Valid DisputesBatchFileRequestDTO dto) {
		// This overload shares its method name with the single-file upload; Spring routes by URL
		// and body type, so the two do not clash.
		disputesService.addDisputeBatchFiles(dto);
		return APIResult.success();
	}

	@RequestMapping(value = "/downloadDisputesFile", method = { RequestMethod.GET, RequestMethod.POST })
	@ApiOperation(value = "纠纷文件下载",notes = "纠纷文件下载")
	public Object downloadDisputesFile(@Valid DisputesDownloadFileRequestDTO dto,
									   HttpServletResponse response) {
		// The caller's id from the token travels with the file id into the service lookup.
		dto.setUserId(JWTContextUtil.getCurrentUserId());
		FileInfoResponseDTO data = disputesService.downloadDisputesFile(dto);
		// When the service finds no file, only a log line is written and nothing goes to the
		// response body.
		if(Objects.isNull(data)){
			log.error("下载文件是发生异常:fileId_{}",dto.getFileId());
			return null;
		}
		OutputStream os = null;
		try {
			// The UTF-8 bytes of the name are re-read as ISO-8859-1 so that each byte becomes one
			// header character. A name whose characters take 3 UTF-8 bytes each thus reaches the
			// browser as 3 Latin-1 characters per character, and the browser can reassemble them.
			String filenameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");
			response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
			// An attachment disposition together with this content type asks the browser to save
			// the file rather than display it.
			response.setContentType("application/force-download");

			os = response.getOutputStream();
			// The whole file is held in memory as one byte array and written in a single call.
			os.write(data.getFileByte());
		}
		catch (Exception e) {
			log.error("下载文件是发生异常:fileId_{}",dto.getFileId(),e);
			return null;
		}
		finally {
			// The stream is closed on every path; os is still null when the failure came before
			// getOutputStream.
			IOUtils.close(os);
		}
		// Every path returns null; because the handler writes to HttpServletResponse itself, the
		// bytes written there are the whole reply.
		return null;
	}
	/**
	 * 删除咨询文件
	 * @return
	 */
	@RequestMapping(value = "/delDisputesFile", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "删除纠纷文件", notes = "删除纠纷文件")
	public APIResult delDisputesFile(@RequestBody @Valid DisputesFileRequestDTO fileRequestDTO) {
		// The same DTO type as the single-file upload identifies the file to remove.
		disputesService.delDisputeFile(fileRequestDTO);
		return APIResult.success();
	}
	/**
	 * 查看咨询证据列表 返回json数组
	 * @return files
	 */
	@RequestMapping(value = "/queryDisputeFileJson", method = RequestMethod.POST)
	@ResponseBody
    @ApiOperation(value = "人工咨询证据列表", notes = "人工咨询证据列表",
			responseContainer = "List",
			response = DisputeFileResponseDTO.class)
	public APIResult queryDisputeFileJson(@RequestBody @Valid CommonIdRequestDTO commonIdRequestDTO) {
		// The file list is returned as the service gives it, with no getData() unwrapping.
		return APIResult.success(disputesService.queryDisputeFileJson(commonIdRequestDTO.getId()));
	}

	/**
	 * 根据用户选择的咨询师id插入聊天人员关系表
	 * @param dto
	 * @return
	 */
	@RequestMapping(value = "/chooseCounselor", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "选择咨询师", notes = "保存聊天人员关系")
	public APIResult chooseCounselor(@RequestBody @Valid DisputesUserRelationRequestDTO dto){
		// The relation is recorded under the token's user id and name, replacing any values in the
		// body.
		dto.setUserId(JWTContextUtil.getCurrentUserId());
		dto.setUserName(JWTContextUtil.getCurrentUserName());
		return APIResult.success(disputesService.chooseCounselor(dto));
	}

	/**
	 * 查询用户选择的咨询师
	 * @param idDTO
	 * @return
	 */
	@RequestMapping(value = "/getUserSelectCounselor", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "查询用户选择的咨询师",response = String.class)
	public APIResult getUserSelectCounselor(@RequestBody @Valid CommonIdRequestDTO idDTO){
		// The chosen counselor is the payload of the service result, declared as a String.
		return APIResult.success(disputesService.getUserSelectCounselor(idDTO.getId()).getData());
	}

	/**
	 * 保存为待受理状态, 用户首发聊天消息
	 */
	@RequestMapping(value = "/changeStatusToWaitingAccept", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "保存为待受理状态(用户首发聊天信息)",response = String.class)
	public APIResult changeStatusToWaitingAccept(@RequestBody @Valid CommonIdRequestDTO idRequestDTO){
		// When the token has no usable name, the user id stands in as the display name, so the
		// chat record always carries some name.
		String userName = StringUtils.isBlank(JWTContextUtil.getCurrentUserName())?JWTContextUtil.getCurrentUserId():JWTContextUtil.getCurrentUserName();
		// Roles go along so the service can tell who sent the first message.
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId(),userName, JWTContextUtil.getRoles());
		return APIResult.success(disputesService.changeStatusToWaitingAccept(dto));
	}

	/**
	 * 客服转接咨询师
	 */
	@RequestMapping(value = "/changeToCounselor", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "客服转接咨询师", notes = "客服转接咨询师")
	public APIResult toCounselor(@RequestBody @Valid ChangeToCounselorRequestDTO dto){
		// The token's user id must be numeric here, because Long.valueOf throws
		// NumberFormatException otherwise; the other handlers keep the id as a string.
		dto.setCustomerId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		disputesService.changeToCounselor(dto);
		return APIResult.success();
	}

    /**
     * 结束咨询
     */
	@RequestMapping(value = "/endDispute", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation("结束咨询")
    public APIResult endConsultation(@RequestBody @Valid DisputesEndRequestDTO dto) {
    	// The dispute is ended on behalf of the token's user, overriding any userId in the body.
    	dto.setUserId(JWTContextUtil.getCurrentUserId());
        disputesService.endDispute(dto);
        return APIResult.success();
    }

	/**
	 * 点击咨询调同一接口, 收发消息信息都要调用该接口获取聊天窗口信息
	 * @param idRequestDTO
	 * @return
	 */
	@RequestMapping(value = "/openDisputesChatWin", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "咨询聊天窗口信息", response = DisputesChatWinResDTO.class)
	public APIResult openDisputesChatWin(@RequestBody @Valid CommonIdRequestDTO idRequestDTO){
		// Unlike changeStatusToWaitingAccept, a blank user name is passed as it is, with no
		// fallback to the id.
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId(),JWTContextUtil.getCurrentUserName(), JWTContextUtil.getRoles());
		return APIResult.success(disputesService.disputesChatWinInfo(dto).getData());
	}
	@RequestMapping(value = "/canAcceptDispute", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "咨询是否能受理", response = Integer.class)
	public APIResult isAcceptDispute(@RequestBody @Valid CommonIdRequestDTO idRequestDTO){
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId(),JWTContextUtil.getCurrentUserName(), JWTContextUtil.getRoles());
		// The boolean is mapped to 1 or 0 to match the Integer response type declared for this
		// endpoint.
		boolean rs = disputesService.canAcceptDispute(dto);
		return APIResult.success(rs?1:0);
	}
	/**
	 * 客服或者咨询师有回复信息需要在个人列表中显示小红点
	 */
	@RequestMapping(value = "/showRedRemind", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation("客服或咨询师有回复信息需要在个人列表中显示小红点")
	public APIResult showRedRemind() {
		// The service is called only for its effect for the current user; the response carries no
		// data.
		String currentUserId = JWTContextUtil.getCurrentUserId();
		disputesService.showRedRemind(currentUserId);
		return APIResult.success();
	}

	/**
	 * 用户或客服首发聊天信息(云律-修改状态为进行中)
	 */
	@RequestMapping(value = "/changeStatusToRunning", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "用户或客服首发聊天信息(云律-修改状态为进行中)", notes = "用户或客服首发聊天信息(修改状态为进行中)")
	public APIResult changeStatusToRunning(@RequestBody @Valid CommonIdRequestDTO idRequestDTO){
		// The two-argument constructor leaves out name and roles, so the CLOUD_LAW flow identifies
		// the caller by id alone.
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId());
		disputesService.changeStatusToRunning(dto);
		return APIResult.success();
	}

	/**
	 * 结束咨询(云律)
	 */
	@RequestMapping(value = "/cloudLawEndDispute", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation("结束咨询(云律)")
	public APIResult cloudLawEndDispute(@RequestBody @Valid CommonIdRequestDTO idRequestDTO) {
		// As with changeStatusToRunning, only the dispute id and the caller's id reach the
		// CLOUD_LAW end call.
		DisputesChatWinRequestDTO requestDTO = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId());
		disputesService.cloudLawEndDispute(requestDTO);
		return APIResult.success();
	}

	/**
	 * 点击咨询调同一接口, 收发消息信息都要调用该接口获取聊天窗口信息(云律)
	 * @param idRequestDTO
	 * @return
	 */
	@RequestMapping(value = "/cloudLawOpenDisputesChatWin", method = RequestMethod.POST)
	@ResponseBody
	@ApiOperation(value = "咨询聊天窗口信息(云律)", response = DisputesChatWinResponseDTO.class)
	public APIResult cloudLawOpenDisputesChatWin(@RequestBody @Valid CommonIdRequestDTO idRequestDTO){
		DisputesChatWinRequestDTO dto = new DisputesChatWinRequestDTO(idRequestDTO.getId(), JWTContextUtil.getCurrentUserId());
		// The CLOUD_LAW window info comes back as DisputesChatWinResDTO and is converted to
		// DisputesChatWinResponseDTO, the type this endpoint declares. openDisputesChatWin, by
		// contrast, returns the service DTO directly.
		DubboResult<DisputesChatWinResDTO> dubboResult = disputesService.cloudLawDisputesChatWinInfo(dto);
		return APIResult.success(ConvertUtils.toDisputesChatWinResponseDTO(dubboResult.getData()));
	}
}
