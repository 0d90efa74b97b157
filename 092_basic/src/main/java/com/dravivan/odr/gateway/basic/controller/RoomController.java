/*
 * Serves chat-room endpoints under /basicGateway/room by combining remote room, chat, file storage
 * and case personnel services into responses for web and mini-program clients. Most handlers take
 * the caller's id from the JWT context and write it into the request, so a user id sent by the
 * client is replaced. Remote calls return DubboResult, and handlers turn failed results into
 * APIResult failures. The two case-scoped history endpoints run the personnel authority check
 * before any remote fetch. Handlers share only the injected service references and keep no mutable
 * state of their own.
 */
package com.dravivan.odr.gateway.basic.controller;

import cn.hutool.core.util.DesensitizedUtil;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.ChatRecordReqDTO;
import com.dravivan.basic.chat.api.dto.request.HistoryMessageListReqDTO;
import com.dravivan.basic.chat.api.dto.request.LoadMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.MinaRoomHistoryMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.StreamListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.dto.response.MinaMessageListDTO;
import com.dravivan.basic.chat.api.dto.response.MinaMessageListResponseDTO;
import com.dravivan.basic.chat.api.dto.response.MinaRoomMessageListDTO;
import com.dravivan.basic.chat.api.dto.response.MinaRoomMessageListResponseDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.IOUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.gateway.basic.config.RTCConfig;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.request.ListMessageByHttpRequestDTO;
import com.dravivan.odr.gateway.basic.dto.request.MinaRoomMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.ChatRoomCaseListResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.HisMessagePersonInfoDTO;
import com.dravivan.odr.gateway.basic.dto.response.HistoryMessageResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.MinaRoomMessageResponseDTO;
import com.dravivan.odr.gateway.basic.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.gateway.basic.enums.SelfAPIResultCodeEnums;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.service.LawCasePersonnelService;
import com.dravivan.odr.gateway.basic.tencent.new20190719.TLSSigAPIv2Api;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.responsedto.CaseChatRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/basicGateway/room")
@Api
public class RoomController {

    private static final Logger log = LoggerFactory.getLogger(RoomController.class);

    /**
     * Supplies file name and bytes for the download endpoint, looked up by the file id stored on a
     * chat message.
     */
    @Resource
    private FileStorageApi storageApi;
    @Resource
    private ChatRoomApi chatRoomApi;
    @Resource
    private RoomApi roomApi;
    @Resource
    private BasicGatewayMessages basicGatewayMessages;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    @Resource
    private MediationCaseApi mediationCaseApi;
    @Resource
    private ChatRoomService chatRoomService;
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    /**
     * Produces the signature returned by getRoomTempMember for the generated temporary member id.
     */
    @Resource
    private TLSSigAPIv2Api tlsSigAPIv2Api;

    /**
     * Only its sdkAppId is read, and it is sent back to the client together with the signature.
     */
    @Resource
    private RTCConfig rtcConfig;
    @Resource
    private BasicGatewayMessages userGatewayMessages;

    /**
     * 调解消息文件下载
     *
     * @param messageId 消息id
     * @return
     */
    @RequestMapping(value = "downloadChatFile", method = {RequestMethod.POST, RequestMethod.GET})
    @ResponseBody
    @ApiOperation("下载聊天文件")
    public Object downloadFile(@ApiParam(value = "消息id", required = true) @RequestParam("id") Long messageId,
            @ApiParam(hidden = true) HttpServletResponse response) {
        // The current user's id goes with the message id, so the room service can take the caller
        // into account when it loads the message. A missing message becomes ILLEGAL_PARAMETER.
        DubboResult<MessageResDTO> res = roomApi.loadMessage(new LoadMessageReqDTO(messageId, JWTContextUtil.getCurrentUserId()));
        MessageResDTO msg = res.getData();
        if (msg == null) {
            throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER);
        }
        // Only FILE messages have a file id to fetch. Any other message type stops here with the
        // not-a-file message text.
        AssertUtils.assertTrue(msg.getMessageType() == ChatMessageTypeEnums.FILE, APIResultCodeEnums.ILLEGAL_PARAMETER,
                basicGatewayMessages.getNotFileMessage());

        String fileId = msg.getFileId();
        DubboResult<FileInfoResponseDTO> fileInfo = storageApi.getFileInfo(fileId);
        FileInfoResponseDTO data = fileInfo.getData();
        OutputStream os = null;
        try {
            // The UTF-8 bytes of the name are re-read as ISO-8859-1, one char per byte, so the
            // header string holds the raw UTF-8 bytes unchanged when the container writes it out.
            String filenameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
            os = response.getOutputStream();
            // The whole file is held in memory as one byte array and written in a single call.
            os.write(data.getFileByte());
            os.flush();
        } catch (Exception e) {
            log.error("下载聊天文件异常:messageId:{} , fileId:{} ", messageId, fileId, e);
            // Any failure while encoding the name or writing the stream is logged with both ids
            // and rethrown as UNEXCEPTED. The finally block still closes the stream.
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED);
        } finally {
            IOUtils.close(os);
        }
        // The body has already been written straight to the servlet response, so nothing is
        // returned for serialization.
        return null;
    }

    @RequestMapping(value = "queryMessage", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("查询历史聊天记录")
    public Object listMessage(@RequestBody @Valid ListMessageByHttpRequestDTO arg) {
        // Room id, receiver id and paging are passed through unchanged. The remote data is
        // returned bare, with no APIResult wrapper.
        StreamListMessageReqDTO dto = new StreamListMessageReqDTO(arg.getRoomId(), arg.getReceiverId());
        dto.setPageIndex(arg.getPageIndex());
        dto.setPageSize(arg.getPageSize());
        return roomApi.streamListMessage(dto).getData();
    }

    @RequestMapping(value = "queryHisMessage", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("查询异步聊天室历史聊天记录")
    public APIResult listHisMessage(@RequestBody @Valid HistoryMessageListReqDTO arg) {
        //1.当前用户是否为该案件的申请人/被申请人/代理人
        lawCasePersonnelService.authorityCheck(arg.getLawCaseId(),
                Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT),
                SelfAPIResultCodeEnums.USER_MUST_APPLICANT_OR_RESPONDENT,
                SelfAPIResultCodeEnums.USER_MUST_APPLICANT_OR_RESPONDENT.desc());
        // The user id is set only after the authority check has run, and it comes from the token,
        // not from the request body.
        arg.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        //2.获取该案件的所有相关人员
        DubboResult<ArrayList<NotReadNumResDTO>> casePersonNameList = lawCasePersonnelApi.getCasePersonNameList(
                arg.getLawCaseId());
        //3.获取案件历史聊天记录
        DubboResult<HistoryMessageResDTO> hisMessageList = chatRoomApi.getHisMessageList(arg);
        // Both remote calls have already run. If either one failed, the request falls through to
        // the FAIL_DATABASE result at the end.
        if (hisMessageList.isSuccess() && casePersonNameList.isSuccess()) {
            HistoryMessageResDTO messageResDTO = hisMessageList.getData();
            ArrayList<NotReadNumResDTO> personList = casePersonNameList.getData();
            if (personList.size() < 0) {
                return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "获取数据失败");
            }
            //4.填充备注名
            HistoryMessageResponseDTO historyMessageResponseDTO = chatRoomService.chatInfoResultConvert(messageResDTO,
                    personList,
                    arg.getMediator(),
                    Long.valueOf(JWTContextUtil.getCurrentUserId()));

            //拿出人员信息集合，进行脱敏操作
            desensitize(historyMessageResponseDTO.getNotReadNumList());

            // The response has had phone and ID card numbers masked in place by desensitize before
            // it is returned.
            return APIResult.success(historyMessageResponseDTO);

        } else {
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "获取数据失败");
        }
    }

    /**
     * 拿出人员信息集合，进行脱敏操作
     * @param personnels
     */
    private void desensitize(List<HisMessagePersonInfoDTO> personnels) {
        // A null or empty list is left as it is. Otherwise each entry is changed in place, so the
        // caller's DTO carries the masked values.
        if (CollectionUtils.isEmpty(personnels)) {
            return;
        }

        for (HisMessagePersonInfoDTO personnelDTO : personnels) {
            //手机号脱敏
            personnelDTO.setPhone(DesensitizedUtil.mobilePhone(personnelDTO.getPhone()));
            // Hutool's idCardNum keeps the first 4 and last 4 characters and masks everything
            // between them. The line above uses mobilePhone, which keeps only the leading and
            // trailing digits of the number.
            personnelDTO.setIdCard(DesensitizedUtil.idCardNum(personnelDTO.getIdCard(), 4, 4));
        }
    }

    @RequestMapping(value = "queryMinaHisMessage", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("查询小程序异步聊天室列表")
    public APIResult listMinaRoomHisMessage(@RequestBody MinaRoomMessageRequestDTO requestDTO) {
        // The token's user id is written first, so the history query built below asks for this
        // caller's view of the rooms.
        requestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

        //1.当前用户是否为该案件的申请人/被申请人/代理人
        lawCasePersonnelService.authorityCheck(requestDTO.getLawCaseId(),
                Lists.newArrayList(CasePersonAuthorityEnum.USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT),
                SelfAPIResultCodeEnums.USER_MUST_APPLICANT_OR_RESPONDENT,
                SelfAPIResultCodeEnums.USER_MUST_APPLICANT_OR_RESPONDENT.desc());

        // Copied into a local because it is read inside the stream lambda, and it decides which
        // counterparts are listed.
        boolean mediator = requestDTO.isMediator();
        DubboResult<ArrayList<NotReadNumResDTO>> casePersonNameList = lawCasePersonnelApi.getCasePersonNameList(requestDTO.getLawCaseId()
                .longValue());
        DubboResult<MinaRoomMessageListResponseDTO> minaRoomMessageList = chatRoomApi.getMinaRoomMessageList(
                new MinaRoomHistoryMessageReqDTO(requestDTO.getLawCaseId(), requestDTO.getUserId()));
        if (minaRoomMessageList.isSuccess() && casePersonNameList.isSuccess()) {
            // The result is keyed by counterpart user id for one-to-one rooms, and key 0 holds the
            // case group chat.
            HashMap<Long, MinaRoomMessageListDTO> data = minaRoomMessageList.getData().getResult();
            ArrayList<NotReadNumResDTO> personList = casePersonNameList.getData();
            if (personList.size() < 0) {
                return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "获取数据失败");
            }
            //调解员只列出非调解员，非调解员只列出调解员
            List<MinaRoomMessageResponseDTO> result = personList.stream()
                    .filter(person -> mediator ^ CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType()))
                    .map(person -> {
                // Counterparts with no message entry still get a row, with the person's name, no
                // time or message, a member count of 1 and an unread count of 0.
                MinaRoomMessageListDTO personMessage = data.get(person.getUserId());
                if (Objects.isNull(personMessage)) {
                    return new MinaRoomMessageResponseDTO(
                            person.getUserName(), person.getUserId(),
                            BasicGatewayMessages.getCaseUserType(person.getCaseUserType(), false),
                            person.getCaseUserType(), null, null, null,
                            1, 0L);
                }
                // When there is a last message, the display name is taken from that message's
                // sender name, not from the personnel list.
                return new MinaRoomMessageResponseDTO(
                        personMessage.getSenderName(),
                        person.getUserId(),
                        BasicGatewayMessages.getCaseUserType(person.getCaseUserType(), false),
                        person.getCaseUserType(),
                        personMessage.getTime(),
                        personMessage.getMessage(),
                        personMessage.getMessageType(),
                        1,
                        personMessage.getNotReadNum());
            }).collect(Collectors.toList());

            //键为0的是群聊
            MinaRoomMessageListDTO minaRoomMessageListDTO = data.get(0L);
            // The group chat row is always appended with user id 0, blank type fields and a member
            // count equal to the whole personnel list. It is filled from the key-0 entry when one
            // exists.
            if (Objects.isNull(minaRoomMessageListDTO)) {
                result.add(new MinaRoomMessageResponseDTO(
                        BasicGatewayMessages.getGroupChat(), 0L, "", "", null, null, null,
                        personList.size(), 0L));
            } else {
                result.add(new MinaRoomMessageResponseDTO(
                        BasicGatewayMessages.getGroupChat(), 0L, "", "",
                        minaRoomMessageListDTO.getTime(),
                        minaRoomMessageListDTO.getMessage(),
                        minaRoomMessageListDTO.getMessageType(),
                        personList.size(), minaRoomMessageListDTO.getNotReadNum()));
            }
            /*时间为空的数据往后排*/
            List<MinaRoomMessageResponseDTO> nullTimelist = new ArrayList<>();
            List<MinaRoomMessageResponseDTO> timeList = new ArrayList<>();
            List<MinaRoomMessageResponseDTO> finalList = new ArrayList<>();
            for (MinaRoomMessageResponseDTO v : result) {
                // Rows with a null or blank time are kept apart, so the comparator below never
                // sees a null time.
                if (StringUtils.isBlank(v.getTime())) {
                    nullTimelist.add(v);
                } else {
                    timeList.add(v);
                }
            }
            // Times are compared as strings, in descending order. For example, "b" sorts before
            // "a", and the comparison goes character by character rather than numerically.
            timeList = timeList.stream()
                    .sorted(
                            Comparator.comparing(MinaRoomMessageResponseDTO::getTime).reversed()
                    ).collect(Collectors.toList());
            // Timed rows come first, newest first, and rows without a time follow in the order
            // they were built.
            finalList.addAll(timeList);
            finalList.addAll(nullTimelist);
            return APIResult.success(finalList);

        } else {
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "获取数据失败");
        }
    }

    @RequestMapping(value = "queryChatRoomCaseList", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("查询小程序异步聊天室案件列表")
    public APIResult getChatRoomCaseList() {
        // This endpoint takes no request body. Everything is scoped to the token's user.
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        DubboResult<MinaMessageListResponseDTO> minaMessageList = chatRoomApi.getMinaMessageList(currentUserId);
        if (!minaMessageList.isSuccess()) {
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, APIResultCodeEnums.FAIL_DATABASE.desc());
        }
        // The map keys are law case ids. That same key set is sent to the case service to fetch
        // case details for the rooms that have messages.
        HashMap<Long, MinaMessageListDTO> messageList = minaMessageList.getData().getResult();
        Set<Long> lawCaseIdLists = messageList.keySet();
        DubboResult<ArrayList<CaseChatRoomResDTO>> chatRoomCaseList = mediationCaseApi.getChatRoomCaseList(currentUserId, lawCaseIdLists);
        if (!chatRoomCaseList.isSuccess()) {
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, APIResultCodeEnums.FAIL_DATABASE.desc());
        }
        ArrayList<CaseChatRoomResDTO> caseList = chatRoomCaseList.getData();
        // The output is driven by the cases the case service returns. A case with no message entry
        // keeps whatever the ChatRoomCaseListResponseDTO constructor sets.
        List<ChatRoomCaseListResponseDTO> resultList = caseList.stream().map(data -> {
            ChatRoomCaseListResponseDTO chatRoomCase = new ChatRoomCaseListResponseDTO(data);
            if (messageList.containsKey(chatRoomCase.getLawCaseId())) {
                MinaMessageListDTO minaMessageListDTO = messageList.get(chatRoomCase.getLawCaseId());
                // The entry's number becomes the unread count, turned into a string by toString.
                chatRoomCase.setNotReadNum(minaMessageListDTO.getNumber().toString());
                chatRoomCase.setTime(minaMessageListDTO.getTime());
                if (null != minaMessageListDTO.getLastMessage()) {
                    log.info("最后的信息为：{}", minaMessageListDTO);
                    HistoryMessageListDTO latMessage = minaMessageListDTO.getLastMessage();
                    // Receiver id 0 marks a group message. For a group message the user type is
                    // blank and the chat name is the group label. Otherwise both come from the
                    // sender.
                    chatRoomCase.setCaseUserType(latMessage.getReceiverId().intValue() == 0 ? "" : latMessage.getSenderType());
                    chatRoomCase.setChatName(latMessage.getReceiverId().intValue() == 0 ? "群聊" : latMessage.getSenderName());
                    // Only TEXT messages show their content. Every other message type is
                    // summarised by the fixed file label.
                    chatRoomCase.setLastMessage(latMessage.getMessageType().equals(ChatMessageTypeEnums.TEXT.name())
                            ? String.valueOf((Object) latMessage.getMessageContent()) : "文件");
                }
            }
            return chatRoomCase;
        }).collect(Collectors.toList());
        // nullsFirst followed by reversed() flips the whole order. Latest times come first and
        // cases with a null time end up last.
        resultList.sort(Comparator.comparing(ChatRoomCaseListResponseDTO::getTime, Comparator.nullsFirst(String::compareTo)).reversed());
        return APIResult.success(resultList);
    }
    /**
     * 调解室之聊天记录
     * @param reqDTO
     * @return
     */
    @PostMapping("/note/queryNoteList")
    @ResponseBody
    @ApiOperation("调解室之聊天记录")
    public APIResult queryNoteList(@RequestBody @Valid ChatRecordReqDTO reqDTO){
        log.info("queryNoteList method  begin >>>");
        // Any exception, including a failure to parse the token's user id, is logged by its
        // message only and turned into an UNEXCEPTED result.
        try {
            Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
            reqDTO.setUserId(userId);
            log.info("queryNoteList method  end >>>");
            return APIResult.success(chatRoomService.queryNoteList(reqDTO));
        }catch (Exception e){
            log.error(e.getMessage());
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED,"服务器错误");
        }
    }

    /**
     * 生成UserSig和临时昵称
     */
    @RequestMapping(value = "getRoomTempMember/{roomId}",method = RequestMethod.GET)
    @ResponseBody
    public APIResult getRoomTempMember(@PathVariable("roomId") String roomId) {

        //获取房间成员
        DubboResult<RoomResDTO> resDubbo = roomApi.getRoom(roomId);
        RoomResDTO roomResDTO = resDubbo.getData();
        // The room must exist before a temporary member is issued. An unknown id or a failed
        // lookup returns ILLEGAL_PARAMETER.
        if (!resDubbo.isSuccess() || roomResDTO == null) {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, APIResultCodeEnums.ILLEGAL_PARAMETER.desc());
        }

        // The path id is a short string that ShortUrlUtils turns back into the numeric room id
        // returned to the client.
        long realRoomId = ShortUrlUtils.decode(roomId);
        //生成userId
        String tempMemberId = UUIDUtils.uuidWithoutSeparator();

        // Every call makes a new separator-free UUID, so repeated calls give different temporary
        // identities. The value 5 * 60 = 300 is passed as the signature's lifetime argument.
        String userSig = tlsSigAPIv2Api.genUserSig(tempMemberId, 5 * 60L);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("realRoomId", realRoomId);
        jsonObject.put("tempMemberId", tempMemberId);
        // The member list is passed through from the room lookup unchanged, alongside the
        // identity, signature and app id the client needs.
        jsonObject.put("members", roomResDTO.getMembers());
        jsonObject.put("userSig", userSig);
        jsonObject.put("sdkAppId", rtcConfig.getSdkAppId());

        return APIResult.success(jsonObject);
    }
}
