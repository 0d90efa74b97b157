/*
 * Exposes chat-room HTTP endpoints under /basicGateway/room that sit between clients and remote
 * chat, file storage, case-personnel, mediation-case and dictionary services. Handlers that act
 * for a user take the user id from the JWT context rather than the request body. They call one or
 * more remote services that return DubboResult wrappers, check the success flags where they need
 * to, and reshape the data into gateway DTOs wrapped in APIResult. Beyond the injected service
 * beans, requests share no state.
 */
package com.dravivan.odr.gateway.basic.controller;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.request.HistoryMessageListReqDTO;
import com.dravivan.basic.chat.api.dto.request.LoadMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.MinaRoomHistoryMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.StreamListMessageReqDTO;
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
import com.dravivan.odr.gateway.basic.dto.response.HistoryMessageResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.MinaRoomMessageResponseDTO;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.tencent.WebRTCSigApi;
import com.dravivan.odr.gateway.basic.tencent.new20190719.TLSSigAPIv2Api;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.responsedto.CaseChatRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.DictionaryServiceApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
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
     * Resolves a chat message's file id into file metadata and its full byte content for the
     * download endpoint.
     */
    @Resource
    private FileStorageApi storageApi;
    @Resource
    private ChatRoomApi chatRoomApi;
    /**
     * Used for three things: loading one message for the current user, paged stream listing of
     * room messages, and looking up a room by its short id string.
     */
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
    private BasicGatewayMessages userGatewayMessages;

    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    @Resource
    private WebRTCSigApi webRTCSigApi;

    @Resource
    private TLSSigAPIv2Api tlsSigAPIv2Api;

    /**
     * Supplies the SDK app id that is returned to the client together with the generated user
     * signature.
     */
    @Resource
    private RTCConfig rtcConfig;

    /**
     * Loads the message as the current user and requires it to be a FILE message. It then fetches
     * the stored file and streams its bytes as an attachment, so the body is written directly
     * rather than returned.
     */
    @RequestMapping(value = "downloadChatFile", method = {RequestMethod.POST, RequestMethod.GET})
    @ResponseBody
    @ApiOperation("下载聊天文件")
    public Object downloadFile(@ApiParam(value = "消息id", required = true) @RequestParam("id") Long messageId,
                               @ApiParam(hidden = true) HttpServletResponse response) {

        // 获取消息
        DubboResult<MessageResDTO> res = roomApi.loadMessage(
                new LoadMessageReqDTO(messageId, JWTContextUtil.getCurrentUserId()));
        MessageResDTO msg = res.getData();
        // The request is rejected with ILLEGAL_PARAMETER whenever the remote load yields no
        // message data.
        if (msg == null) {
            throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER);
        }

        // Messages of any other type are refused with the configured not-file text, so a text
        // message id can never reach the storage lookup.
        AssertUtils.assertTrue(msg.getMessageType() == ChatMessageTypeEnums.FILE, APIResultCodeEnums.ILLEGAL_PARAMETER,
                basicGatewayMessages.getNotFileMessage());

        // 获取文件
        String fileId = msg.getFileId();
        DubboResult<FileInfoResponseDTO> fileInfo = storageApi.getFileInfo(fileId);
        FileInfoResponseDTO data = fileInfo.getData();
        
        OutputStream os = null;
        
        // 对文件名重新加工
        try {
            // Turns the UTF-8 bytes of the name into ISO-8859-1 characters, one character per
            // byte, so the header carries the raw UTF-8 bytes. A client that reads those bytes as
            // UTF-8 gets the name back. For example, a CJK character that takes three UTF-8 bytes
            // becomes three Latin-1 characters in the header.
            String filenameIso = new String(data.getFileName().getBytes("UTF-8"), "iso-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
            
            os = response.getOutputStream();
            // The whole file is written from a single in-memory byte array, so memory use grows
            // with the file size.
            os.write(data.getFileByte());
            os.flush();

        } catch (Exception e) {
            // Any exception in the try block, checked or runtime, is logged with both ids and
            // turned into an UNEXCEPTED business error.
            log.error("下载聊天文件异常:messageId:{} , fileId:{} ", messageId, fileId, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED);
        } finally {
            // Runs on both the success path and the failure path. os is still null if the failure
            // happened before getOutputStream was reached.
            IOUtils.close(os);
        }
        
        // Returns null because the content has already gone out through the servlet output stream.
        return null;
    }

    @RequestMapping(value = "queryMessage", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("查询历史聊天记录")
    public Object listMessage(@RequestBody @Valid ListMessageByHttpRequestDTO arg) {
        // Only the room id, receiver id, page index and page size are forwarded. The remote
        // payload is returned unwrapped, without checking its success flag.
        StreamListMessageReqDTO dto = new StreamListMessageReqDTO(arg.getRoomId(), arg.getReceiverId());
        dto.setPageIndex(arg.getPageIndex());
        dto.setPageSize(arg.getPageSize());

        return roomApi.streamListMessage(dto).getData();
    }

    @RequestMapping(value = "queryHisMessage", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("查询异步聊天室历史聊天记录")
    public APIResult listHisMessage(@RequestBody @Valid HistoryMessageListReqDTO arg) {
        // Overwrites any userId the client sent with the token's user id, so the remote query
        // always runs for the caller.
        arg.setUserId(Long.valueOf((JWTContextUtil.getCurrentUserId())));
        // Both remote calls run before either result is checked, so a personnel failure still
        // costs the history call.
        DubboResult<ArrayList<NotReadNumResDTO>> casePersonNameList = lawCasePersonnelApi.getCasePersonNameList(arg.getLawCaseId());
        DubboResult<HistoryMessageResDTO> hisMessageList = chatRoomApi.getHisMessageList(arg);
        // If either call fails, the same FAIL_DATABASE response with a fixed message is returned.
        if (!hisMessageList.isSuccess() || !casePersonNameList.isSuccess()){
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "获取数据失败");
        }
        HistoryMessageResDTO messageResDTO = hisMessageList.getData();
        ArrayList<NotReadNumResDTO> personList = casePersonNameList.getData();

        if (personList.size() < 0){
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "获取数据失败");
        }
        
        // Merging messages with personnel names is left to the service. It receives the mediator
        // flag from the request and the token's user id.
        HistoryMessageResponseDTO historyMessageResponseDTO = chatRoomService
                .chatInfoResultConvert(messageResDTO, personList, arg.getMediator(), Long.valueOf(JWTContextUtil.getCurrentUserId()));

        return APIResult.success(historyMessageResponseDTO);
    }

    @RequestMapping(value = "queryMinaHisMessage", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("查询小程序异步聊天室列表")
    public APIResult listMinaRoomHisMessage(@RequestBody MinaRoomMessageRequestDTO requestDTO) {

        // As in listHisMessage, the user id comes from the token and not from the body.
        requestDTO.setUserId(Long.valueOf((JWTContextUtil.getCurrentUserId())));

        // Read by the filter below. When mediator is true, a MEDIATOR person gives true ^ true =
        // false and is dropped. So a mediator viewer lists only non-mediators, and a non-mediator
        // viewer lists only mediators.
        boolean mediator = requestDTO.isMediator();

        DubboResult<ArrayList<NotReadNumResDTO>> casePersonNameList = lawCasePersonnelApi.getCasePersonNameList(requestDTO.getLawCaseId());
        //历史消息
        DubboResult<MinaRoomMessageListResponseDTO> minaRoomMessageList = chatRoomApi.getMinaRoomMessageList(
                new MinaRoomHistoryMessageReqDTO(requestDTO.getLawCaseId(), requestDTO.getUserId())
        );
        // A failure of either call returns FAIL_DATABASE before any merging happens.
        if (!minaRoomMessageList.isSuccess() || !casePersonNameList.isSuccess()){
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "获取数据失败");
        }
        // Latest-message summaries keyed by the partner's user id. Per the comment further down,
        // key 0L holds the group chat.
        HashMap<Long, MinaRoomMessageListDTO> data = minaRoomMessageList.getData().getResult();
        ArrayList<NotReadNumResDTO> personList = casePersonNameList.getData();

        if (personList.size() < 0){
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "获取数据失败");
        }

        //组装数据
        List<MinaRoomMessageResponseDTO> result = personList.stream()
                //过滤 调解员 和 当事人(异或^ 同 1 1 false 1 0 true 0 1 true 0 0 false)
                .filter(person -> mediator ^ CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType()))
                .map(person -> {
                    // A missing entry means there is no summary for this person yet, and the next
                    // branch builds a placeholder row.
                    MinaRoomMessageListDTO minaRoomMessageListDTO = data.get(person.getUserId());

                    if (Objects.isNull(minaRoomMessageListDTO)){
                        // The placeholder takes its name from the personnel record and has null
                        // time, message and type, member count 1 and unread count 0L.
                        return new MinaRoomMessageResponseDTO(
                                person.getUserName(),
                                person.getUserId(),
                                BasicGatewayMessages.getCaseUserType(person.getCaseUserType(), false),
                                null, null, null, 1, 0L);
                    }else {
                        // With a summary present, the displayed name is the summary's sender name
                        // rather than the personnel user name.
                        return new MinaRoomMessageResponseDTO(
                                minaRoomMessageListDTO.getSenderName(),
                                person.getUserId(),
                                BasicGatewayMessages.getCaseUserType(person.getCaseUserType(), false),
                                minaRoomMessageListDTO.getTime(),
                                minaRoomMessageListDTO.getMessage(),
                                minaRoomMessageListDTO.getMessageType(),
                                1,
                                minaRoomMessageListDTO.getNotReadNum());
                    }
                }).collect(Collectors.toList());

        //data.get(0L) 是消息群聊的数据
        MinaRoomMessageListDTO minaRoomMessageListDTO = data.get(0L);

        // The group-chat row is always appended last with id 0L and a blank user type. Its member
        // count is the unfiltered personnel size, so a case with four people shows 4 even though
        // the filter kept fewer rows.
        if (Objects.isNull(minaRoomMessageListDTO)){
             result.add(new MinaRoomMessageResponseDTO(BasicGatewayMessages.getGroupChat(), 0L, "",
                        null, null, null, personList.size(), 0L));

        }else {
              result.add(new MinaRoomMessageResponseDTO(BasicGatewayMessages.getGroupChat(), 0L, "",
                        minaRoomMessageListDTO.getTime(), minaRoomMessageListDTO.getMessage(), minaRoomMessageListDTO.getMessageType(), personList.size(), minaRoomMessageListDTO.getNotReadNum()));
        }
        return APIResult.success(result);
    } 
    
    @RequestMapping(value = "queryChatRoomCaseList", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation("查询小程序异步聊天室案件列表")
    public APIResult getChatRoomCaseList() {

        // The caller's id is parsed from the token and used both for the case lookup and for the
        // unread-count lookup.
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        DubboResult<ArrayList<CaseChatRoomResDTO>> chatRoomCaseList = mediationCaseApi.getChatRoomCaseList(currentUserId);

        // A failed case lookup returns FAIL_DATABASE using the enum's own description as the
        // message.
        if (!chatRoomCaseList.isSuccess()){
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE,APIResultCodeEnums.FAIL_DATABASE.desc());
        }

        //未读消息数量
        DubboResult<MinaMessageListResponseDTO> minaMessageList = chatRoomApi.getMinaMessageList(currentUserId);
        // The unread-count call is made only after the case list succeeds.
        if (!minaMessageList.isSuccess()){
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE,APIResultCodeEnums.FAIL_DATABASE.desc());
        }
        // Unread summaries keyed by law case id, matched below against each case's lawCaseId.
        HashMap<Long, MinaMessageListDTO> messageList = minaMessageList.getData().getResult();

        //获取返回数据
        ArrayList<CaseChatRoomResDTO> caseList = chatRoomCaseList.getData();

        // Each case triggers one dictionary lookup, so the number of remote calls grows linearly
        // with the number of cases.
        List<ChatRoomCaseListResponseDTO> resultList = caseList.stream().map(data -> {
            ChatRoomCaseListResponseDTO result = new ChatRoomCaseListResponseDTO(data);
            //获取字典翻译
            DubboResult<String> dubboResult = dictionaryServiceApi.getValueByCode(result.getDisputeType());
            // The dispute type code is replaced with its dictionary value from the lookup's data.
            result.setDisputeType(dubboResult.getData());
            // Cases with no summary keep whatever unread count and time the constructor set from
            // the case DTO.
            if (messageList.containsKey(result.getLawCaseId())) {
                MinaMessageListDTO minaMessageListDTO = messageList.get(result.getLawCaseId());
                result.setNotReadNum(minaMessageListDTO.getNumber().toString());
                result.setTime(minaMessageListDTO.getTime());
            }
            return result;
        }).collect(Collectors.toList());
        //根据时间倒序排序
        resultList.sort(Comparator.comparing(ChatRoomCaseListResponseDTO::getTime, Comparator.nullsFirst(String::compareTo)).reversed());
        // Before returning, the list is sorted by time string in descending order. nullsFirst
        // followed by reversed puts cases with a null time at the end. Because the comparison is
        // lexicographic, the order is chronological only when every time string uses the same
        // fixed-width format.
        return APIResult.success(resultList);
    }

    /**
     * 生成UserSig和临时昵称
     */
    @RequestMapping(value = "getRoomTempMember/{roomId}",method = RequestMethod.GET)
    @ResponseBody
    public APIResult getRoomTempMember(@PathVariable("roomId") String roomId) {

        //获取房间成员
        DubboResult<RoomResDTO> resDubbo = roomApi.getRoom(roomId);
        // The data is read before the success flag is checked. The check below covers both a
        // failed call and a successful call that returns no room.
        RoomResDTO roomResDTO = resDubbo.getData();
        if (!resDubbo.isSuccess() || roomResDTO == null) {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, APIResultCodeEnums.ILLEGAL_PARAMETER.desc());
        }

        // The path roomId is a short-url encoded string. Decoding it yields the numeric id that is
        // sent back as realRoomId.
        long realRoomId = ShortUrlUtils.decode(roomId);
        //生成userId
        String tempMemberId = UUIDUtils.uuidWithoutSeparator();

        // Each call creates a fresh random member id without separators and signs it with 5 * 60L
        // = 300 as the second argument, so temporary members do not share a signature.
        String userSig = tlsSigAPIv2Api.genUserSig(tempMemberId, 5 * 60L);
        // Bundles the decoded room id, the temporary id, the room's members, the signature and the
        // SDK app id, so the client has what it needs to join in one response.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("realRoomId", realRoomId);
        jsonObject.put("tempMemberId", tempMemberId);
        jsonObject.put("members", roomResDTO.getMembers());
        jsonObject.put("userSig", userSig);
        jsonObject.put("sdkAppId", rtcConfig.getSdkAppId());

        return APIResult.success(jsonObject);
    }
}
