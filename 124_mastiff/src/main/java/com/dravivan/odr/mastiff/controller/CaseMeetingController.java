/*
 * Exposes the case-meeting HTTP endpoints under /mastiff/caseMeeting, where each handler is a POST
 * method that validates its JSON body and passes it to CaseMeetingService or EmotionService. The
 * write handlers first put the caller's id onto the request, and several also add the user name
 * from UserDubboService. They then read the service's String result as an error message, with null
 * meaning success. The read handlers wrap the service result in APIResult.success. The exception
 * is getCodeQr, which draws the meeting URL as a PNG QR code straight into the servlet response.
 * The only state is the injected services and the logger, which all requests share.
 */
package com.dravivan.odr.mastiff.controller;

import com.alibaba.fastjson.JSON;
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
 * @Description 预约会议controller层
 */
@Controller
@Api(value = "预约会议controller", tags = {"预约会议controller"})
@RequestMapping(value = "/mastiff/caseMeeting")
public class CaseMeetingController {

    // Static logger. inviteWatch writes the request and response to it as JSON, and getCodeQr logs
    // either success or its encoding and stream errors.
    private static final Logger log = LoggerFactory.getLogger(CaseMeetingController.class);

    // Every endpoint except meetingEmotion calls this service.
    @Resource
    private CaseMeetingService caseMeetingService;

    // Supplies the caller's user name from the JWT. saveCaseMeeting, saveUpFiles, updateEnd,
    // getCodeQr and saveNewCaseMeeting attach that name to their service calls.
    @Resource
    private UserDubboService userDubboService;

    // queryMeetingList uses this to replace a non-empty meeting list with the result of
    // getJoinUser, and meetingEmotion delegates to it entirely.
    @Resource
    private EmotionService emotionService;

    /**
     * 保存会议记录
     */
    @ApiOperation(value = "保存会议记录态", notes = "保存会议记录")
    @RequestMapping(value = "/saveCaseMeeting", method = RequestMethod.POST)
    @ResponseBody
    public APIResult saveCaseMeeting(@RequestBody @Valid CaseMeetingSaveRequestDTO caseMeetingSaveReq)
    {
        // The caller's identity comes from the JWT context, not the body. The setters overwrite
        // any userId or userName the client sent, so the service sees who actually made the
        // request.
        if (caseMeetingSaveReq != null) {
            caseMeetingSaveReq.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            caseMeetingSaveReq.setUserName(userDubboService.getUserNameByJWT());
        }

        // The result is checked with assertNull, using the same string as the error text, so a
        // non-null message is the failure signal here. updateStart and updateEnd instead map a
        // non-null message to FAIL_DATABASE.
        String result = caseMeetingService.caseMeetingSave(caseMeetingSaveReq);
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
        return APIResult.success();
    }

    @ApiOperation(value = "视频记录", notes = "视频记录")
    @RequestMapping(value = "/getVideoList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getVideoList(@RequestBody @Valid CaseMeetingIdRequestDTO caseMeetingIdRequestDTO,
                            @RequestHeader(value = "cType") String cType) {

        // cType is a required request header, so Spring rejects a request without it before this
        // method runs. Its value is passed unchanged to getVideo.
        return APIResult.success(caseMeetingService.getVideo(caseMeetingIdRequestDTO, cType));
    }

    /**
     * 邀请观摩人
     */
    @ApiOperation(value = "邀请观摩人", notes = "邀请观摩人")
    @RequestMapping(value = "/inviteSendSms", method = RequestMethod.POST)
    @ResponseBody
    public APIResult inviteSendSms(@RequestBody @Valid CaseMeetingInviteRequestDTO caseMeetingInviteRequestDTO)
    {
        // Only the caller's id is set on the invitation; no user name is looked up for it.
        caseMeetingInviteRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        String result = caseMeetingService.inviteSendSMS(caseMeetingInviteRequestDTO);
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
        return APIResult.success();
    }

    /**
     * 调解
     * 保存上传文件，电子卷宗
     */
    @ApiOperation(value = "调解 保存上传文件，电子卷宗",
            notes = "调解 保存上传文件，电子卷宗")
    @RequestMapping(value = "/saveUpFiles", method = RequestMethod.POST)
    @ResponseBody
    public APIResult saveUpFiles(@RequestBody @Valid LawAttachmentUpFileRequestDTO lawAttachmentUpFileReqDTO)
    {
        if (lawAttachmentUpFileReqDTO != null) {
            // The JWT user is recorded on the upload through setUesrId, together with the name
            // from UserDubboService.
            lawAttachmentUpFileReqDTO.setUesrId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            lawAttachmentUpFileReqDTO.setUserName(userDubboService.getUserNameByJWT());
        }

        String result = caseMeetingService.saveUpFile(lawAttachmentUpFileReqDTO);
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
        return APIResult.success();
    }

    /**
     * 调解 同过案件id查询调解会议记录
     */
    @ApiOperation(value = "同过案件id查询调解会议记录", notes = "同过案件id查询调解会议记录")
    @RequestMapping(value = "/queryMeetingList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult queryMeetingList(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO)
    {
        // An empty list is returned as is. A non-empty list goes to EmotionService.getJoinUser,
        // and that method's return value becomes the response data in place of the list.
        List<CaseMeetingListResDTO> list = caseMeetingService.queryCaseMeetingList(caseIdRequestDTO);
        if(!list.isEmpty()){
            return APIResult.success(emotionService.getJoinUser(list));
        }
        return APIResult.success(list);
    }

    /**
     * 调解 通过会议id更新开始时间
     */
    @ApiOperation(value = "通过会议id更新开始时间", notes = "通过会议id更新开始时间")
    @RequestMapping(value = "/updateStart", method = RequestMethod.POST)
    @ResponseBody
    public APIResult updateStart(@RequestBody @Valid CaseMeetingIdRequestDTO caseMeetingIdRequestDTO)
    {
        String result = caseMeetingService.updateStart(caseMeetingIdRequestDTO);
        // A non-null message comes back as a FAIL_DATABASE failure that carries the message,
        // rather than going through AssertUtils as in the save endpoints.
        if (result != null) {
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, result);
        }
        return APIResult.success();
    }

    /**
     * 调解 通过会议id更新结束时间
     */
    @ApiOperation(value = "通过会议id更新结束时间", notes = "通过会议id更新结束时间")
    @RequestMapping(value = "/updateEnd", method = RequestMethod.POST)
    @ResponseBody
    public APIResult updateEnd(@RequestBody @Valid UptateEndReqDTO uptateEndReqDTO)
    {
        // The caller's id and name are passed as separate arguments here instead of being set on
        // the DTO.
        String result =
                caseMeetingService.updateEnd(uptateEndReqDTO,
                        JWTContextUtil.getCurrentUserId(), userDubboService.getUserNameByJWT());
        if (result != null) {
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, result);
        }
        return APIResult.success();
    }

    /**
     * 输入邀请码进入视频
     */
    @ApiOperation(value = "输入邀请码进入视频", notes = "输入邀请码进入视频")
    @RequestMapping(value = "/inviteWatch", method = RequestMethod.POST)
    @ResponseBody
    public APIResult inviteWatch(@RequestBody @Valid InviteCodeRequestDTO inviteCodeRequestDTO)
    {
        // Both request and response are serialized with fastjson for the log, so everything in the
        // invite code DTO and the returned watch data ends up in the info log.
        log.info("CaseMeetingController.inviteWatch inviteCodeRequestDTO ==>" + JSON.toJSONString(inviteCodeRequestDTO));
        InviteWatchResponseDTO inviteWatchResponseDTO = caseMeetingService.inviteWatch(inviteCodeRequestDTO);
        log.info("CaseMeetingController.inviteWatch inviteWatchResponseDTO end==>" + JSON.toJSONString(inviteWatchResponseDTO));
        return APIResult.success(inviteWatchResponseDTO);
    }

    /**
     * 首页会议提示
     */
    @ApiOperation(value = "首页会议提示", notes = "首页会议提示",
            response = CaseMeetingPersonnelResDTO.class)
    @RequestMapping(value = "/indexMeetingMessage", method = RequestMethod.POST)
    @ResponseBody
    public APIResult indexMeetingMessage()
    {
        // Takes no body: the meeting prompt is looked up only by the current JWT user id.
        CaseMeetingPersonnelResDTO meetingPersonnelResDTO =
                caseMeetingService.queryMeetingMessage(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return APIResult.success(meetingPersonnelResDTO);
    }

    /**
     * 获取二维码
     */
    @ApiOperation(value = "获取二维码", notes = "获取二维码")
    @RequestMapping(value = "/getCodeQr", method = RequestMethod.POST)
    @ResponseBody
    public void getCodeQr(HttpServletResponse response, @RequestBody @Valid GetCodeQrRequestDTO getCodeQrRequestDTO)
    {
        // 获取二维码的url
        String meetingUrl = caseMeetingService.queryMeetingUrl(getCodeQrRequestDTO,
                JWTContextUtil.getCurrentUserId(), userDubboService.getUserNameByJWT());
        // A null URL stops the method here, before anything is written to the response.
        AssertUtils.assertNotNull(meetingUrl, ErrorCode.RESULT_IS_NULL, meetingUrl);

        // The response body is the raw PNG rather than an APIResult. The Content-Type header is
        // set before any image bytes are written to the stream.
        try
        {
            // 创建页面输出流
            ServletOutputStream out = response.getOutputStream();

            // 设置编码和纠错等级
            response.setHeader("Content-Type", "image/png");
            // The hints are UTF-8, so non-ASCII characters in the URL encode correctly; medium
            // error correction; and a zero quiet-zone margin, so the code fills the 300 by 300
            // image edge to edge.
            Map<EncodeHintType, Object> config = new HashMap<>();
            config.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);// 容错等级 【“L”最弱，“H”最强】
            config.put(EncodeHintType.MARGIN, 0);

            // 获取二维码对象
            BitMatrix bitMatrix = (new MultiFormatWriter()).encode(meetingUrl,
                    BarcodeFormat.QR_CODE, 300, 300, config);
            MatrixToImageWriter.writeToStream(bitMatrix, "png", out);
            log.info("二维码生成完毕，已经输出到页面中。");
        }
        catch (WriterException e)
        {
            // Encoding and write failures are only logged. The method still returns normally, with
            // whatever was already written to the stream.
            log.error("showQRCode WriterException, {}", e);
        }
        catch (IOException e)
        {
            log.error("showQRCode IOException, {}", e);
        }
    }

    /**
     * 获取token
     */
    @ApiOperation(value = "获取token", notes = "获取token",
            response = GetTokenRequestDTO.class)
    @RequestMapping(value = "/getToken", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getToken(@RequestBody @Valid GetTokenRequestDTO getTokenRequestDTO)
    {
        // The request is passed straight through, so the token content comes entirely from
        // CaseMeetingService.queryToken.
        return APIResult.success(caseMeetingService.queryToken(getTokenRequestDTO));
    }

    /**
     * 保存新会议记录
     */
    @ApiOperation(value = "保存新会议记录", notes = "保存会新议记录")
    @RequestMapping(value = "/saveNewCaseMeeting", method = RequestMethod.POST)
    @ResponseBody
    public APIResult saveNewCaseMeeting(@RequestBody @Valid MeetingNewSaveRequestDTO
                                                meetingNewSaveRequestDTO) {
        // Sets the caller's id and name the same way saveCaseMeeting does, but on the newer
        // meeting-record DTO.
        if (meetingNewSaveRequestDTO != null) {
            meetingNewSaveRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            meetingNewSaveRequestDTO.setUserName(userDubboService.getUserNameByJWT());
        }
        String result = caseMeetingService.saveNewCaseMeeting(meetingNewSaveRequestDTO);
        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);
        return APIResult.success();
    }

    /**
     * 视频情绪
     */
    @ApiOperation(value = "视频情绪mock", notes = "视频情绪",
            responseContainer = "list", response = MeetingEmotionResponseDTO.class)
    @RequestMapping(value = "/meetingEmotion", method = RequestMethod.POST)
    @ResponseBody
    public APIResult meetingEmotion(@RequestBody @Valid MeetingEmotionRequestDTO requestDTO) {

        // Returns whatever EmotionService.meetingEmotion produces for the request, without reading
        // the user context.
        return APIResult.success(emotionService.meetingEmotion(requestDTO));
    }
    
    @Access(authorities = { UserRoleEnum.MEDIATOR })//这个调解员接口，角色要是调解员才行
    @ApiOperation(value = "私聊视频", notes = "私聊视频")
    @RequestMapping(value = "/videoPrivateChat", method = RequestMethod.POST)
    @ResponseBody
    public APIResult videoPrivateChat(@RequestBody @Valid VideoPrivateChatRequestDTO reqDTO)
    {
        return APIResult.success(caseMeetingService.meetingVideoPrivateChat(reqDTO));
    }
}
