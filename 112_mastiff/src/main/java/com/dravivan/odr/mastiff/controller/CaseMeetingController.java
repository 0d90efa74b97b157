/*
 * Exposes the HTTP endpoints under /mastiff/caseMeeting for mediation meetings: saving meeting
 * records and uploaded files, managing meeting videos, invitations, start and end times, QR codes,
 * tokens, house-number bookings and schedule queries. Each endpoint takes a JSON body and hands it
 * to one of the injected services, mostly CaseMeetingService, then wraps the result in an
 * APIResult. Where a request needs the acting user, the controller overwrites the DTO's user id,
 * and sometimes the user name, with values from the JWT context and the user service before the
 * service call, so the client cannot choose them. Services report failure in three styles that the
 * endpoints handle differently: a non-null String passed to AssertUtils, a non-null String turned
 * into a FAIL_DATABASE result, or an APIResult returned unchanged. getCodeQr writes a PNG image
 * into the servlet response instead of returning an APIResult.
 */
package com.dravivan.odr.mastiff.controller;

import annotation.RsaSecurity;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingAddVideoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingInviteRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetTokenRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawAttachmentUpFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingEmotionRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingNewSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveTempMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpdateEndReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.InviteWatchResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MeetingEmotionResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.QueryMeetingListResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseMeetingService;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.mastiff.service.client.EmotionService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingHouseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingHouseResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MeetingScheduleReqDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 */
@Controller
@Api(value = "预约会议controller", tags = "预约会议controller")
@RequestMapping("/mastiff/caseMeeting")
public class CaseMeetingController {
	/**
	 * Used only by getCodeQr, to log QR generation and its exceptions.
	 */
	private static final Logger log = LoggerFactory.getLogger(CaseMeetingController.class);
	@Resource
	private CaseMeetingService caseMeetingService;
	@Resource
	private UserDubboService userDubboService;
	@Resource
	private EmotionService emotionService;
	@Resource
	private DocumentService documentService;
	@Resource
	private MediationService mediationService;

	/**
	 * Restricted to the MEDIATOR role through the Access annotation.
	 */
	@Access(authorities = {UserRoleEnum.MEDIATOR})
	@ApiOperation(value = "保存会议记录态", notes = "保存会议记录")
	@RequestMapping(value = "/saveCaseMeeting", method = RequestMethod.POST)
	@ResponseBody
	public APIResult saveCaseMeeting(@RequestBody @Valid CaseMeetingSaveRequestDTO caseMeetingSaveReqDTO) {
		// The user id and name are taken from the JWT context and the user service, overwriting
		// any values sent in the body. Long.valueOf throws NumberFormatException if the context id
		// is not numeric.
		if(caseMeetingSaveReqDTO != null) {
			caseMeetingSaveReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
			caseMeetingSaveReqDTO.setUserName(userDubboService.getUserNameByJWT());
		}
		// The service reports its outcome as a String. That String goes to AssertUtils.assertNull
		// under ErrorCode.UNEXCEPTED, with the String itself as the message, before success is
		// returned. The same pattern is used by addVideo, deleteVideo, inviteSendSms and
		// saveUpFiles.
		String result = caseMeetingService.caseMeetingSave(caseMeetingSaveReqDTO);
		AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
		return APIResult.success();
	}

	@ApiOperation(value = "视频记录", notes = "视频记录")
	@RequestMapping(value = "/getVideoList", method = RequestMethod.POST)
	@ResponseBody
	public APIResult getVideoList(@RequestBody @Valid CaseMeetingIdRequestDTO caseMeetingIdRequestDTO,@RequestHeader("cType") String cType) {
		List<CaseMeetingVideoResDTO> result = caseMeetingService.getVideo(caseMeetingIdRequestDTO,cType);
		// A null list is replaced by an empty String array, so the client receives an empty array
		// rather than null.
		return APIResult.success(null == result ? new String[0] : result);
	}

	@ApiOperation(value = "保存音视频", notes = "保存音视频")
	@RequestMapping(value = "/addVideo", method = RequestMethod.POST)
	@ResponseBody
	public APIResult addVideo(@RequestBody @Valid CaseMeetingAddVideoRequestDTO caseMeetingAddVideoRequestDTO) {
		String result = caseMeetingService.addVideo(caseMeetingAddVideoRequestDTO);
		AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
		return APIResult.success();
	}

	@ApiOperation(value = "删除视频记录", notes = "删除视频记录")
	@RequestMapping(value = "/deleteVideo", method = RequestMethod.POST)
	@ResponseBody
	public APIResult deleteVideo(@RequestBody @Valid CaseMeetingAddVideoRequestDTO caseMeetingAddVideoRequestDTO) {
		String result = caseMeetingService.deleteVideo(caseMeetingAddVideoRequestDTO);
		AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
		return APIResult.success();
	}

	@ApiOperation(value = "邀请观摩人", notes = "邀请观摩人")
	@RequestMapping(value = "/inviteSendSms", method = RequestMethod.POST)
	@ResponseBody
	public APIResult inviteSendSms(@RequestBody @Valid CaseMeetingInviteRequestDTO caseMeetingInviteRequestDTO) {
		String result = caseMeetingService.inviteSendSMS(caseMeetingInviteRequestDTO);
		AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
		return APIResult.success();
	}

	@ApiOperation(value = "调解 保存上传文件，电子卷宗", notes = "调解 保存上传文件，电子卷宗")
	@RequestMapping(value = "/saveUpFiles", method = RequestMethod.POST)
	@ResponseBody
	public APIResult saveUpFiles(@RequestBody @Valid LawAttachmentUpFileRequestDTO lawAttachmentUpFileReqDTO) {
		if(lawAttachmentUpFileReqDTO != null) {
			// The setter is named setUesrId on this DTO, unlike setUserId on the other request
			// types.
			lawAttachmentUpFileReqDTO.setUesrId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
			lawAttachmentUpFileReqDTO.setUserName(userDubboService.getUserNameByJWT());
		}
		String result = caseMeetingService.saveUpFile(lawAttachmentUpFileReqDTO);
		AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
		return APIResult.success();
	}

	@RsaSecurity
	@ApiOperation(value = "同过案件id查询调解会议记录", notes = "同过案件id查询调解会议记录", response = QueryMeetingListResponseDTO.class)
	@RequestMapping(value = "/queryMeetingList", method = RequestMethod.POST)
	@ResponseBody
	public APIResult queryMeetingList(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
		// The access check needs a MediationInfoRequestDTO, so one is built carrying only the case
		// id from the request. A false result stops the request with ACCESS_DENIED before any
		// meeting data is read.
		MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
		resDTO.setLawCaseId(caseIdRequestDTO.getCaseId());
		if(!(mediationService.checkAccess(resDTO))) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}
		List<CaseMeetingListResDTO> list = caseMeetingService.queryCaseMeetingList(caseIdRequestDTO);
		// Only a non-empty list is passed through emotionService.getJoinUser. A null or empty list
		// is returned as it came from the service.
		if(null != list && !list.isEmpty()) {
			return APIResult.success(emotionService.getJoinUser(list));
		}
		return APIResult.success(list);
	}

	@ApiOperation(value = "通过会议id更新开始时间", notes = "通过会议id更新开始时间")
	@RequestMapping(value = "/updateStart", method = RequestMethod.POST)
	@ResponseBody
	public APIResult updateStart(@RequestBody @Valid CaseMeetingIdRequestDTO caseMeetingIdRequestDTO) {
		// Unlike the AssertUtils style above, a non-null String here becomes a failed result with
		// FAIL_DATABASE, carrying the String as its message.
		String result = caseMeetingService.updateStart(caseMeetingIdRequestDTO);
		if(result != null) {
			return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE,result);
		}
		return APIResult.success();
	}

	@ApiOperation(value = "通过会议id更新结束时间", notes = "通过会议id更新结束时间")
	@RequestMapping(value = "/updateEnd", method = RequestMethod.POST)
	@ResponseBody
	public APIResult updateEnd(@RequestBody @Valid UpdateEndReqDTO updateEndReqDTO) {
		// The current user id is passed as the raw context value, not as a Long, together with the
		// user name.
		String result = caseMeetingService.updateEnd(updateEndReqDTO,JWTContextUtil.getCurrentUserId(),userDubboService.getUserNameByJWT());
		if(result != null) {
			return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE,result);
		}
		return APIResult.success();
	}

	@ApiOperation(value = "输入邀请码进入视频", notes = "输入邀请码进入视频")
	@RequestMapping(value = "/inviteWatch", method = RequestMethod.POST)
	@ResponseBody
	public APIResult inviteWatch(@RequestBody @Valid InviteCodeRequestDTO inviteCodeRequestDTO) {
		// Whatever the service returns, including null, is wrapped as success.
		InviteWatchResponseDTO inviteWatchResponseDTO = caseMeetingService.inviteWatch(inviteCodeRequestDTO);
		return APIResult.success(inviteWatchResponseDTO);
	}

	@ApiOperation(value = "首页会议提示", notes = "首页会议提示", response = CaseMeetingPersonnelResDTO.class)
	@RequestMapping(value = "/indexMeetingMessage", method = RequestMethod.POST)
	@ResponseBody
	public APIResult indexMeetingMessage() {
		// This endpoint takes no body; the lookup uses only the caller's id from the JWT context.
		CaseMeetingPersonnelResDTO meetingPersonnelResDTO = caseMeetingService.queryMeetingMessage(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		return APIResult.success(meetingPersonnelResDTO);
	}

	@ApiOperation(value = "获取二维码", notes = "获取二维码")
	@RequestMapping(value = "/getCodeQr", method = RequestMethod.POST)
	@ResponseBody
	public void getCodeQr(HttpServletResponse response,@RequestBody @Valid  GetCodeQrRequestDTO getCodeQrRequestDTO) {
		// The meeting URL is resolved by the service for the caller, and AssertUtils checks it
		// with RESULT_IS_NULL before any image work starts.
		String meetingUrl = caseMeetingService.queryMeetingUrl(getCodeQrRequestDTO,JWTContextUtil.getCurrentUserId(),userDubboService.getUserNameByJWT());
		AssertUtils.assertNotNull(meetingUrl,ErrorCode.RESULT_IS_NULL,meetingUrl);
		try {
			// The PNG bytes go straight into the servlet output stream, so this method returns
			// void and no APIResult is written.
			ServletOutputStream out = response.getOutputStream();
			response.setHeader("Content-Type", "image/png");

			Map<EncodeHintType, Object> config = new HashMap<>();
			// The URL is encoded as UTF-8 so non-ASCII characters in it are kept in the code.
			config.put(EncodeHintType.CHARACTER_SET, "UTF-8");
			// 设置容错等级为M
			config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
			// A margin of 0 leaves no quiet zone, so the 300 by 300 pixel image is filled by the
			// code modules.
			config.put(EncodeHintType.MARGIN, 0);

			// The matrix is requested at 300 by 300 pixels and written as a PNG into the same
			// stream opened above.
			BitMatrix bitMatrix = new MultiFormatWriter().encode(meetingUrl,BarcodeFormat.QR_CODE, 300, 300,config);
			MatrixToImageWriter.writeToStream(bitMatrix, "png", out);
			log.info("二维码生成完毕，已经输出到页面中。");
		} catch (WriterException e) {
			log.error("showQRCode WriterException, {}", e);
		} catch (IOException e) {
			log.error("showQRCode IOException, {}", e);
		}
	}

	@ApiOperation(value = "获取token", notes = "获取token", response = GetTokenRequestDTO.class)
	@RequestMapping(value = "/getToken", method = RequestMethod.POST)
	@ResponseBody
	public APIResult getToken(@RequestBody @Valid GetTokenRequestDTO getTokenRequestDTO) {
		// The service result is wrapped as success with no null check.
		return APIResult.success(caseMeetingService.queryToken(getTokenRequestDTO));
	}

	@ApiOperation(value = "保存新会议记录", notes = "保存会新议记录")
	@RequestMapping(value = "/saveNewCaseMeeting", method = RequestMethod.POST)
	@ResponseBody
	public APIResult saveNewCaseMeeting(@RequestBody @Valid MeetingNewSaveRequestDTO meetingNewSaveRequestDTO) {
		if(meetingNewSaveRequestDTO != null) {
			// As in saveCaseMeeting, the caller's id and name overwrite body values. The service
			// builds the whole APIResult itself, so its failure codes reach the client unchanged.
			meetingNewSaveRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
			meetingNewSaveRequestDTO.setUserName(userDubboService.getUserNameByJWT());
		}
		return caseMeetingService.saveNewCaseMeeting(meetingNewSaveRequestDTO);
	}

	@ApiOperation(value = "视频情绪mock", notes = "视频情绪", responseContainer = "list", response = MeetingEmotionResponseDTO.class)
	@RequestMapping(value = "/meetingEmotion", method = RequestMethod.POST)
	@ResponseBody
	public APIResult meetingEmotion(@RequestBody @Valid MeetingEmotionRequestDTO requestDTO) {
		// The emotion data comes from EmotionService, not CaseMeetingService, and is wrapped as
		// success unchanged.
		return APIResult.success(emotionService.meetingEmotion(requestDTO));
	}

	@ApiOperation(value = "保存临时调解员", notes = "保存临时调解员")
	@RequestMapping(value = "/saveTempMediator", method = RequestMethod.POST)
	@ResponseBody
	public void saveTempMediator(@RequestBody @Valid SaveTempMediatorRequestDTO requestDTO) {
		// The method returns void, so a successful call has an empty response body.
		caseMeetingService.saveTempMediator(requestDTO);
	}

	@RsaSecurity
	@ApiOperation(value = "待参与视频列表", notes = "待参与视频列表")
	@RequestMapping(value = "/waitCaseMeetingList", method = RequestMethod.POST)
	@ResponseBody
	public APIResult waitCaseMeetingList(@RequestBody @Valid WaitMeetingRequestDTO reqDTO) {
		// The body's userId is replaced by the token user's id. Long.parseLong throws
		// NumberFormatException if that id is not numeric.
		reqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
		return APIResult.success(caseMeetingService.waitCaseMeetingList(reqDTO));
	}



	@ApiOperation(value = "查询案件调解时长", notes = "查询案件调解时长")
	@RequestMapping(value = "/getCaseMeetingTime", method = RequestMethod.POST)
	@ResponseBody
	public APIResult getCaseMeetingTime(@RequestBody WaitMeetingRequestDTO reqDTO){
		// There is no Valid annotation and no user id is set here, so the DTO reaches the service
		// exactly as the client sent it.
		return APIResult.success(caseMeetingService.getCaseMeetingTime(reqDTO));
	}

	@ApiOperation(value = "保存预约门牌", notes = "保存预约门牌")
	@RequestMapping(value = "/saveHouseNum", method = RequestMethod.POST)
	@ResponseBody
	public APIResult saveCaseMeetingHouseNumber(@RequestBody @Valid CaseMeetingHouseReqDTO dto){
		// The Integer from the service is returned as the payload without checking it, so the
		// client must interpret its value.
		Integer result=caseMeetingService.addCaseMeetingHouse(dto);
		return APIResult.success(result);
	}

	@ApiOperation(value = "取消预约门牌", notes = "取消预约门牌")
	@RequestMapping(value = "/delHouseNum", method = RequestMethod.POST)
	@ResponseBody
	public APIResult delCaseMeetingHouseNumber(@RequestBody @Valid CaseMeetingHouseReqDTO dto){
		// Takes the same DTO type as saveHouseNum and likewise returns the service's Integer
		// unchecked.
		Integer result=caseMeetingService.delCaseMeetingHouse(dto);
		return APIResult.success(result);
	}

	@ApiOperation(value = "当前时间有没有预约", notes = "当前时间有没有预约")
	@RequestMapping(value = "/exitTime", method = RequestMethod.POST)
	@ResponseBody
	public APIResult exitTimeCaseMeetingHouseNumber(@RequestBody @Valid CaseMeetingHouseReqDTO dto){
		// The Boolean from the service is returned as the payload; a null result would be wrapped
		// as success too.
		Boolean result=caseMeetingService.getIsExitPointTime(dto);
		return APIResult.success(result);
	}


	@ApiOperation(value = "获取当前时间之后的当天列表", notes = "获取当前时间之后的当天列表")
	@RequestMapping(value = "/getHouseList", method = RequestMethod.POST)
	@ResponseBody
	public APIResult getHouseList(@RequestBody @Valid CaseMeetingHouseReqDTO dto){
        // The list is returned as given by the service, with no null-to-empty replacement as in
        // getVideoList.
        ArrayList<CaseMeetingHouseResDTO> list=caseMeetingService.getCaseMeetingHouse(dto);
		return APIResult.success(list);
	}


    @ApiOperation(value = "更新或删除case_meeting的 meeting_content", notes = "更新或删除case_meeting的 meeting_content")
    @RequestMapping(value = "/updateMeetingContent", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult updateMeetingContent(@RequestBody CaseMeetingSaveRequestDTO requestDTO) {
        // 获取当前用户的userId和用户名
        if(requestDTO!=null) {
            // This endpoint has no Valid annotation, so the DTO reaches the service unvalidated,
            // and the service's own APIResult is returned unchanged.
            requestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            // The user name lookup goes through the user service with the current JWT, and happens
            // only when a body is present.
            requestDTO.setUserName(userDubboService.getUserNameByJWT());
        }

        return  caseMeetingService.updateMeetingContent(requestDTO);
    }

    // The MEDIATOR authority is declared through Access here; the other endpoints in this
    // controller declare none.
    @Access(authorities = {UserRoleEnum.MEDIATOR})
    @ApiOperation(value = "私聊视频", notes = "私聊视频")
    @RequestMapping(value = "/videoPrivateChat", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult videoPrivateChat(@RequestBody @Valid VideoPrivateChatRequestDTO reqDTO) {
        // The private chat result is wrapped as success; the request is validated but no user id
        // is set on it.
        return  APIResult.success(caseMeetingService.meetingVideoPrivateChat(reqDTO));
    }
    
	/**
	 * No Valid annotation is present, so the body is not bean-validated before the user id is set.
	 */
	@ApiOperation(value = "H5查询调解排期", notes = "H5查询调解排期")
	@RequestMapping(value = "/queryMeetingScheduleList", method = { RequestMethod.POST })
	@ResponseBody
	public APIResult queryMeetingScheduleList(@RequestBody MeetingScheduleReqDTO reqDTO) {
		// The body's userId is replaced with the token user's, so the query runs for the caller
		// rather than an id sent by the client.
		reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		// If reqDTO is null, the setUserId call above throws before the service is reached.
		return APIResult.success(caseMeetingService.queryMeetingScheduleList(reqDTO));
	}
	
	/**
	 * Takes the same MeetingScheduleReqDTO as the list query and also skips bean validation.
	 */
	@ApiOperation(value = "H5查询调解排期详情", notes = "H5查询调解排期详情")
	@RequestMapping(value = "/queryMeetingScheduleInfo", method = { RequestMethod.POST })
	@ResponseBody
	public APIResult queryMeetingScheduleInfo(@RequestBody MeetingScheduleReqDTO reqDTO) {
		// Same rule as the list query: the userId always comes from the token.
		reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		// The detail lookup uses the same overwritten userId, so it is scoped to the caller like
		// the list query.
		return APIResult.success(caseMeetingService.queryMeetingScheduleInfo(reqDTO));
	}
}
