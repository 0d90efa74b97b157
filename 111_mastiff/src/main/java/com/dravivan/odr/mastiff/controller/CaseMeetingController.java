/*
 * Exposes the case-mediation meeting endpoints under /mastiff/caseMeeting as POST handlers that
 * mostly delegate to CaseMeetingService. EmotionService enriches meeting lists and supplies
 * emotion data, and UserDubboService provides the caller's display name. Handlers that write
 * records first set the caller's id from the JWT context, and usually the caller's name, on the
 * request. The service then works with the authenticated identity instead of anything the client
 * sent. Write endpoints share one convention: the service returns null on success and a message
 * string on failure, which becomes either an assertion error or a failed APIResult. The QR handler
 * is the exception: it streams a PNG straight to the servlet response instead of returning an
 * APIResult.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingInviteRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseMeetingSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetCodeQrRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetTokenRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawAttachmentUpFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingEmotionRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MeetingNewSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UptateEndReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.VideoPrivateChatRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.InviteWatchResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MeetingEmotionResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseMeetingService;
import com.dravivan.odr.mastiff.service.client.EmotionService;
import com.dravivan.odr.referee.dto.requestdto.MeetingScheduleReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;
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

/**
 * 案件调解会议Controller
 * 
 */
@Controller
@Api(value = "预约会议controller", tags = { "预约会议controller" })
@RequestMapping("/mastiff/caseMeeting")
public class CaseMeetingController {


    // Only getCodeQr uses this logger, to record whether the QR image was generated or why
    // encoding or writing failed.
    private static final Logger log = LoggerFactory.getLogger(CaseMeetingController.class);

    @Resource
    private CaseMeetingService caseMeetingService;
    
    @Resource
    private UserDubboService userDubboService;
    
    @Resource
    private EmotionService emotionService;

    /**
     *
     * 保存会议记录态
     *
     * @param caseMeetingSaveReqDTO
     * @return
     */
    @ApiOperation(value = "保存会议记录态", notes = "保存会议记录")
    @RequestMapping(value = "/saveCaseMeeting", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult saveCaseMeeting(@RequestBody @Valid CaseMeetingSaveRequestDTO caseMeetingSaveReqDTO) {
		// 获取当前用户的userId和用户名
    	if(caseMeetingSaveReqDTO!=null) {
    		// The client-sent user id and name are overwritten with the token holder's, so the
    		// saved meeting record is attributed to whoever is actually logged in.
    		caseMeetingSaveReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    		caseMeetingSaveReqDTO.setUserName(userDubboService.getUserNameByJWT());
    	}
        // The service reports success as null and failure as an error text.
        String result = caseMeetingService.caseMeetingSave(caseMeetingSaveReqDTO);
        // A non-null result is handed to AssertUtils with ErrorCode.UNEXCEPTED and the service's
        // own text as the message, so the request fails instead of reaching the success return
        // below.
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED,result);
        return APIResult.success();
    }

    /**
     *
     * 视频记录
     *
     * @param caseMeetingIdRequestDTO
     * @return
     */
    @SuppressWarnings("unchecked")
	@ApiOperation(value = "视频记录", notes = "视频记录")
    @RequestMapping(value = "/getVideoList", method = { RequestMethod.POST})
    @ResponseBody
    public  APIResult getVideoList(@RequestBody @Valid CaseMeetingIdRequestDTO caseMeetingIdRequestDTO,@RequestHeader("cType") String cType) {

      // The cType header is declared required by @RequestHeader, so Spring rejects a request
      // without it before this runs; the value is passed unchanged to getVideo.
      return APIResult.success(caseMeetingService.getVideo(caseMeetingIdRequestDTO,cType));
    }

    /**
    *
    * 邀请观摩人
    *
    * @param caseMeetingInviteRequestDTO
    * @return
    */
    @ApiOperation(value = "邀请观摩人", notes = "邀请观摩人")
    @RequestMapping(value = "/inviteSendSms", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult inviteSendSms(@RequestBody @Valid CaseMeetingInviteRequestDTO caseMeetingInviteRequestDTO) {
    	// Unlike the save handlers, only the caller's id is stamped here; no user name is looked
    	// up for the invitation.
    	caseMeetingInviteRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        String result = caseMeetingService.inviteSendSMS(caseMeetingInviteRequestDTO);
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED,result);
        return APIResult.success();
    }

	/**
     * 
     * 调解 保存上传文件，电子卷宗
     *
     * @param lawAttachmentUpFileReqDTO
     * @return
     */
    @ApiOperation(value = "调解 保存上传文件，电子卷宗", notes = "调解 保存上传文件，电子卷宗")
    @RequestMapping(value = "/saveUpFiles", method = { RequestMethod.POST })
    @ResponseBody
    public APIResult saveUpFiles(@RequestBody @Valid LawAttachmentUpFileRequestDTO lawAttachmentUpFileReqDTO) {
    	// 获取当前用户的userId和用户名
    	if(lawAttachmentUpFileReqDTO!=null) {
    		// The same stamping as in saveCaseMeeting, through this DTO's setUesrId setter.
    		lawAttachmentUpFileReqDTO.setUesrId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    		lawAttachmentUpFileReqDTO.setUserName(userDubboService.getUserNameByJWT());
    	}
        // The same null-means-success convention as saveCaseMeeting applies to the file save.
        String result = caseMeetingService.saveUpFile(lawAttachmentUpFileReqDTO);
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED,result);
        return APIResult.success();
    }

    /*
    *
    * 同过案件id查询调解会议记录
    *
    * @param caseIdRequestDTO
    * @return
     */
    @ApiOperation(value = "同过案件id查询调解会议记录", notes = "同过案件id查询调解会议记录")
    @RequestMapping(value = "/queryMeetingList", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult queryMeetingList(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO){

	// The service's list of meetings for the case drives both branches below.
	List<CaseMeetingListResDTO> list = caseMeetingService.queryCaseMeetingList(caseIdRequestDTO);
	// Join-user enrichment runs only for a non-empty list, so EmotionService is never called with
	// an empty input; an empty list is returned as is.
	if(!list.isEmpty()) {
		return APIResult.success(emotionService.getJoinUser(list));
	}else {
		return APIResult.success(list);
	}
    }

    @ApiOperation(value = "通过会议id更新开始时间", notes = "通过会议id更新开始时间")
    @RequestMapping(value = "/updateStart", method = {RequestMethod.POST})
    @ResponseBody
    public APIResult updateStart(@RequestBody @Valid CaseMeetingIdRequestDTO caseMeetingIdRequestDTO){

	// A non-null error text is not thrown here but returned as a FAIL_DATABASE failure, so the
	// client receives the message inside the response body.
	String result = caseMeetingService.updateStart(caseMeetingIdRequestDTO);
	if(result!=null) {
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, result);
	}
	return APIResult.success();
    }

	/**
	 * 
	 * @param uptateEndReqDTO
	 * @return
	 */
    @ApiOperation(value = "通过会议id更新结束时间", notes = "通过会议id更新结束时间")
    @RequestMapping(value = "/updateEnd", method = {RequestMethod.POST})
    @ResponseBody
    public APIResult updateEnd(@RequestBody @Valid UptateEndReqDTO uptateEndReqDTO){

	// The caller's id and name go to the service as separate arguments rather than being set on
	// the DTO, and a non-null result becomes a FAIL_DATABASE failure as in updateStart.
	String result = caseMeetingService.updateEnd(uptateEndReqDTO, JWTContextUtil.getCurrentUserId(), userDubboService.getUserNameByJWT());
	if(result!=null) {
		return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE,result);
	}
	return APIResult.success();
    }

	/**
	 * 
	 * @param inviteCodeRequestDTO
	 * @return
	 */
    @ApiOperation(value = "输入邀请码进入视频", notes = "输入邀请码进入视频")
    @RequestMapping(value = "/inviteWatch", method = {RequestMethod.POST})
    @ResponseBody
    public APIResult inviteWatch(@RequestBody @Valid InviteCodeRequestDTO inviteCodeRequestDTO){

	// No caller identity is stamped; the service resolves access from the invite code in the
	// request alone.
	InviteWatchResponseDTO inviteWatchResponseDTO = caseMeetingService.inviteWatch(inviteCodeRequestDTO);
	return APIResult.success(inviteWatchResponseDTO);
    }

    

    @ApiOperation(value = "首页会议提示", notes = "首页会议提示",response = CaseMeetingPersonnelResDTO.class)
    @RequestMapping(value = "/indexMeetingMessage", method = {RequestMethod.POST})
    @ResponseBody
    public APIResult indexMeetingMessage(){

	// The meeting reminder is scoped to the caller: the current user id from the JWT context is
	// the only input.
	CaseMeetingPersonnelResDTO meetingPersonnelResDTO = caseMeetingService.queryMeetingMessage(Long.valueOf(JWTContextUtil.getCurrentUserId()));
	return APIResult.success(meetingPersonnelResDTO);
    }

    @ApiOperation(value = "获取二维码", notes = "获取二维码")
    @RequestMapping(value = "/getCodeQr", method = {RequestMethod.POST})
    @ResponseBody
    public void getCodeQr(HttpServletResponse response,@RequestBody @Valid GetCodeQrRequestDTO getCodeQrRequestDTO){

		// The service resolves the meeting link for this request and caller. A null link fails the
		// request with RESULT_IS_NULL before anything is written to the response.
		String meetingUrl=caseMeetingService.queryMeetingUrl(getCodeQrRequestDTO, JWTContextUtil.getCurrentUserId(), userDubboService.getUserNameByJWT());
        AssertUtils.assertNotNull(meetingUrl, ErrorCode.RESULT_IS_NULL,meetingUrl);
        try {
            // The content type is set before any bytes are written. Once the PNG starts streaming,
            // the response is committed and headers can no longer change.
            ServletOutputStream out = response.getOutputStream();// 得到输出流
            response.setHeader("Content-Type", "image/png"); // 告诉浏览器输出内容为图片
            // 设置二维码的字符集、纠错级别和边距
            Map<EncodeHintType, Object> config = new HashMap<EncodeHintType, Object>();
			// UTF-8 lets non-ASCII characters in the link encode correctly. Level M error
			// correction tolerates about 15% damage. A zero margin drops the quiet-zone border, so
			// the whole 300 by 300 image is code.
			config.put(EncodeHintType.CHARACTER_SET, "UTF-8"); 
	        config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M); 
	        config.put(EncodeHintType.MARGIN, 0); 
            // The 300 by 300 size is in pixels; ZXing scales the QR module grid to fill it.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(meetingUrl, BarcodeFormat.QR_CODE, 300, 300, config);
            MatrixToImageWriter.writeToStream(bitMatrix, "png", out);// 生成二维码
            log.info("二维码生成完毕，已经输出到页面中。");
        } catch (WriterException e1) {
			// Encoding and stream failures are only logged and not rethrown, and the method
			// returns void, so no error result is sent back to the client.
			log.error("showQRCode WriterException, {}", e1);
        } catch (IOException e2) {
			log.error("showQRCode IOException, {}", e2);
        }
    }

    @ApiOperation(value = "获取token", notes = "获取token",response =GetTokenRequestDTO.class)
    @RequestMapping(value = "/getToken", method = {RequestMethod.POST})
    @ResponseBody
    public APIResult getToken(@RequestBody @Valid GetTokenRequestDTO getTokenRequestDTO){
	// The token from the service is returned as the payload without further checks in this
	// handler.
	return APIResult.success(caseMeetingService.queryToken(getTokenRequestDTO));
    }
    
    /**
     *
     * 保存新会议记录
     *
     * @param meetingNewSaveRequestDTO
     * @return
     */
    @ApiOperation(value = "保存新会议记录", notes = "保存会新议记录")
    @RequestMapping(value = "/saveNewCaseMeeting", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult saveNewCaseMeeting(@RequestBody @Valid MeetingNewSaveRequestDTO meetingNewSaveRequestDTO) {
		// 获取当前用户的userId和用户名
		if (meetingNewSaveRequestDTO != null) {
			// The caller's id and name are stamped before saving, as in saveCaseMeeting.
			meetingNewSaveRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
			meetingNewSaveRequestDTO.setUserName(userDubboService.getUserNameByJWT());
		}
        String result = caseMeetingService.saveNewCaseMeeting(meetingNewSaveRequestDTO);
        // A non-null result fails through AssertUtils with ErrorCode.UNEXCEPTED, following the
        // same convention as the other save handlers.
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED,result);
        return APIResult.success();
    }
    
    @ApiOperation(value = "视频情绪mock", notes = "视频情绪",responseContainer="list",response = MeetingEmotionResponseDTO.class)
    @RequestMapping(value = "/meetingEmotion", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult meetingEmotion(@RequestBody @Valid MeetingEmotionRequestDTO requestDTO) {
    	// This is a plain delegation: the emotion list built by EmotionService for the request is
    	// wrapped in a success result.
    	return APIResult.success(emotionService.meetingEmotion(requestDTO));
    }

    // The body has no @Valid, so it skips bean validation. The service builds the APIResult
    // itself, covering both update and delete of meeting_content, and that result is returned
    // unchanged.
    @ApiOperation(value = "更新或删除case_meeting的 meeting_content", notes = "更新或删除case_meeting的 meeting_content")
    @RequestMapping(value = "/updateMeetingContent", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult updateMeetingContent(@RequestBody CaseMeetingSaveRequestDTO requestDTO) {
        // 获取当前用户的userId和用户名
        if(requestDTO!=null) {
            requestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            requestDTO.setUserName(userDubboService.getUserNameByJWT());
        }

        return  caseMeetingService.updateMeetingContent(requestDTO);
    }

    // @Access limits this endpoint to callers holding the MEDIATOR role, so parties to a case
    // cannot open a private video chat themselves.
    @Access(authorities = {UserRoleEnum.MEDIATOR})
    @ApiOperation(value = "私聊视频", notes = "私聊视频")
    @RequestMapping(value = "/videoPrivateChat", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult videoPrivateChat(@RequestBody @Valid VideoPrivateChatRequestDTO reqDTO) {
        return  APIResult.success(caseMeetingService.meetingVideoPrivateChat(reqDTO));
    }
    
	@ApiOperation(value = "H5查询调解排期", notes = "H5查询调解排期")
	@RequestMapping(value = "/queryMeetingScheduleList", method = { RequestMethod.POST })
	@ResponseBody
	public APIResult queryMeetingScheduleList(@RequestBody MeetingScheduleReqDTO reqDTO) {
		// The schedule list is scoped by overwriting the request's user id with the caller's.
		// There is no @Valid, so the body is not bean-validated.
		reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		return APIResult.success(caseMeetingService.queryMeetingScheduleList(reqDTO));
	}
	
	@ApiOperation(value = "H5查询调解排期详情", notes = "H5查询调解排期详情")
	@RequestMapping(value = "/queryMeetingScheduleInfo", method = { RequestMethod.POST })
	@ResponseBody
	public APIResult queryMeetingScheduleInfo(@RequestBody MeetingScheduleReqDTO reqDTO) {
		// The schedule detail is scoped to the caller the same way as the schedule list.
		reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		return APIResult.success(caseMeetingService.queryMeetingScheduleInfo(reqDTO));
	}
}
