/*
 * Keeps an in-memory map of chat rooms keyed by room id and routes each message a WebSocket member
 * sends. Event messages go to processors registered per ClientEventEnums. Chat messages get a room
 * type, are saved through chatRoomApi with online receivers recorded as readers, and are then
 * pushed to the sender's and receiver's sessions. Platform rooms (type 1) also push a
 * recent-contact list, and other rooms localize mediator or counselor sender names per session.
 * The chatInfoResultConvert overloads shape history and unread counts into responses; other
 * methods upload case files, relay JSON messages to local sessions, and delegate note queries.
 */
package com.dravivan.odr.gateway.basic.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.basic.chat.api.dto.request.ChatRecordReqDTO;
import com.dravivan.basic.chat.api.dto.response.ChatRecordResDTO;
import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.dto.request.NewSendMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.PlatformHistoryMsgReqDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.WavFileRequestDTO;
import com.dravivan.basic.storage.api.dto.response.WavFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.ChatVoiceFileResDTO;
import com.dravivan.odr.gateway.basic.dto.response.HisMessagePersonInfoDTO;
import com.dravivan.odr.gateway.basic.dto.response.HistoryMessageResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WsPlatformDataStreamResDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.ChatRoom;
import com.dravivan.odr.gateway.basic.service.NoteService;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.MessageProcessor;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.service.RoomService;
import com.dravivan.odr.gateway.basic.util.FileUploadVerifyUtils;
import com.dravivan.odr.gateway.basic.util.JacksonUtil;
import com.dravivan.odr.gateway.basic.util.WebSocketUtils;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.PlatformContactInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.socket.WebSocketSession;

@Service
public class ChatRoomServiceImpl implements ChatRoomService {

    private static final Logger log = LoggerFactory.getLogger(ChatRoomServiceImpl.class);

    /**
     * When true, every recorded blob upload is stored as mp3 rather than the subtype from its
     * content type, unless its file name has a listed video extension.
     */
    @Value("${blob.isVoice}")
    private Boolean isVoice;

    @Resource
    private ChatRoomApi chatRoomApi;

    @Resource
    private BasicGatewayMessages userGatewayMessages;

    @Resource
    private FileStorageApi fileStorageApi;

    @Resource
    private LawCaseApi lawCaseApi;

    @Autowired
    private RoomService roomService;

    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Used only by listLatestContact to read the PLATFORM_ROOM_TAG key; a blank value there turns
     * off recent-contact lookups.
     */
    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Resource
    private NoteService noteService;

    /**
     * 房间列表
     */
    private Map<String, ChatRoom> roomMap = new ConcurrentHashMap<>();

    /**
     * 客户端事件对应的消息处理器
     */
    private Map<ClientEventEnums, MessageProcessor> processorMap = new HashMap<>();

    /**
     * 加入房间
     *
     * @param roomMember socket连接对应的唯一性key.
     */
    @Override
    public void joinRoom(RoomMember roomMember) {
        // 不存在则直接新建房间
        ChatRoom r = roomMap.computeIfAbsent(roomMember.getRoomId(), k -> new ChatRoom(roomMember.getRoomId()));
        // computeIfAbsent on the ConcurrentHashMap creates at most one ChatRoom per room id even
        // when two members join at once, so r is always the instance other members of that room
        // also use.
        r.join(roomMember);
    }

    /**
     * 退出房间
     *
     * @param roomMember socket连接对应的唯一性key.
     */
    @Override
    public void quitRoom(RoomMember roomMember) {
        // getRoom asserts the room exists, so quitting a room that was never joined, or was
        // already removed, fails with ILLEGAL_PARAMETER instead of returning quietly.
        ChatRoom room = getRoom(roomMember);
        doQuitRoom(roomMember, room);
    }


    /**
     * Returns ChatRoom.quit's result, and drops the room from roomMap only when that quit took
     * effect and no member is left, so a repeated quit for the same member never removes a room
     * others still use.
     */
    private boolean doQuitRoom(RoomMember roomMember, ChatRoom room) {
        boolean realQuit = room.quit(roomMember);
        // 房间内没有用户的话，删除房间
        if (realQuit && !room.hasMember()) {
            // The entry is removed under the room's getLawCaseId value, whereas joinRoom stores it
            // under roomMember.getRoomId.
            roomMap.remove(room.getLawCaseId());
        }
        return realQuit;
    }

    /**
     * 获取当前所在房间
     *
     * @param roomMember socket连接对应的唯一性key.
     * @return 当前所在房间
     */
    @Override
    public ChatRoom getRoom(RoomMember roomMember) {
        ChatRoom r = roomMap.get(roomMember.getRoomId());
        // The leading empty string makes the assert message a string concatenation of room id and
        // member id whatever their types, e.g. room 42 and member 7 give "427".
        AssertUtils.assertNotNull(r, APIResultCodeEnums.ILLEGAL_PARAMETER, "" + roomMember.getRoomId() + roomMember.getMemberId());
        return r;
    }

    /**
     * 注册客户端事件的消息处理器
     *
     * @param event
     * @param messageProcessor
     */
    @Override
    public void registerProcessor(ClientEventEnums event, MessageProcessor messageProcessor) {
        // A later registration for the same event replaces the earlier processor; registering null
        // is allowed, and processClientEventMessage then logs a warning and skips the event.
        processorMap.put(event, messageProcessor);
    }


    /**
     * 心跳只需要通知到当前用户
     */
    @Override
    public void processHeartBeat(RoomMember roomMember, SendMessageRequestDTO requestDTO) {
        ChatRoom room = getRoom(roomMember);
        log.info(" dubboResult.isFailure() ==== ===== ");
        // The heartbeat reply goes through broadcastError addressed to this member's id, so only
        // the sender gets it and nothing is saved or pushed to other members.
        room.broadcastError(new WebSocketResponseDTO(ServerEventEnums.HEARTBEAT, null), roomMember.getMemberId());
    }

    /**
     * 处理客户端请求的接口
     *
     * @param requestDTO 报文对象
     * @throws Exception
     */
    @Override
    public void processEvent(RoomMember roomMember, SendMessageRequestDTO requestDTO) throws Exception {
        // Any message carrying a client event type is settled here and never saved as chat; only
        // messages with a blank event type go on.
        if (processClientEventMessage(roomMember, requestDTO)) {
            return;
        }
        ChatRoom room = getRoom(roomMember);
        // convertReq builds the persistence request, and chooseAndAssembleParams then sets
        // lawCaseId, roomTag and roomType on it from the request's roomType.
        NewSendMessageReqDTO reqDTO = requestDTO.convertReq();
        chooseAndAssembleParams(roomMember, requestDTO, reqDTO);
        // Sessions are picked for the sender and the request's receiver id; these same sessions
        // decide the readers below and are the only ones that get the push.
        List<WebSocketSession> roomSessions = room.getRoomSessions(roomMember.getMemberId(), String.valueOf(reqDTO.getReceiverId()));
        for (WebSocketSession roomSession : roomSessions) {
            if (Objects.nonNull(roomSession)) {
                log.info(" ==== 广播单个roomSession ： {} ===== ", roomSession.getAttributes().toString());
            }
        }
        // 在线接收者记为已读人
        HashSet<Long> receiverIds = room.getReceiverIds(roomSessions, requestDTO.getReceiverId());
        // Receivers with an open session are added as readers before the save, so a message
        // delivered live is never stored as unread for them.
        reqDTO.getReaderIds().addAll(receiverIds);
        log.info("==== 新增聊天记录参数为：{} ====", JSON.toJSON(reqDTO));
        // 存入数据库
        DubboResult dubboResult = chatRoomApi.sendTextMessage(reqDTO);
        log.info(" ==== dubboResult.isSuccess() ： {} ===== ", dubboResult.isSuccess());
        // The else branch also runs when the save succeeded but no session was found, so in that
        // case the sender still gets the ERROR event.
        if (dubboResult.isSuccess() && !CollectionUtils.isEmpty(roomSessions)) {
            log.info(" dubboResult.isSuccess() ==== 广播出参 ： {} ===== ", JSON.toJSON(requestDTO));
            // Room type 1, set in chooseAndAssembleParams for platform messages, takes the
            // recent-contact branch further down; types 0, 2 and any other set value go through
            // this block.
            if (!reqDTO.getRoomType().equals(1)) {
                if (!Strings.isBlank(reqDTO.getSenderType()) && (reqDTO.getSenderType().equals(UserRoleEnum.MEDIATOR.getName()) || reqDTO.getSenderType().equals(UserRoleEnum.CONSELOR.getName()))) {
                    Long sendId = reqDTO.getSenderId();
                    List<Long> ids = new ArrayList<>();
                    ids.add(sendId);
                    // Takes the first user returned for the sender id, so that lookup must return
                    // at least one user; its user name becomes the name shown to en_US sessions.
                    UserInfoDTO senderInfo = userServiceApi.selectByIdsEn(ids).get(0);
                    String enName = senderInfo.getUserName();
                    // The stored sender name converted to Traditional Chinese is shown to zh_TW
                    // sessions; sendByLang then does a separate push per session, and the return
                    // skips the shared broadcast.
                    String twName = ZhConverterUtil.convertToTraditional(reqDTO.getSenderName());
                    sendByLang(requestDTO, enName, twName, roomSessions);
                    return;
                }
                // 向指定房间内广播点对点消息
                room.broadcast(new WebSocketResponseDTO(JSON.toJSON(requestDTO)), roomSessions);
                return;
            }
            // 平台消息：附带最近联系人一并推送
            PlatformHistoryMsgReqDTO platformHistoryMsgReqDTO = new PlatformHistoryMsgReqDTO();
            // The recent contacts are those of the sending member, whose id must parse as a Long,
            // fetched as page 1 with 10 entries per page.
            platformHistoryMsgReqDTO.setUserId(Long.valueOf(roomMember.getMemberId()));
            platformHistoryMsgReqDTO.setPageIndex(1);
            platformHistoryMsgReqDTO.setPageSize(10);
            ArrayList<HistoryMessageListDTO> recentContacts = listLatestContact(platformHistoryMsgReqDTO);
            // Defensive default so the payload always carries a list, though listLatestContact
            // already returns an empty list on every failure path.
            if (CollectionUtils.isEmpty(recentContacts)) {
                recentContacts = new ArrayList<>();
            }
            log.info(" ======= com.dravivan.odr.gateway.basic.service.impl.ChatRoomServiceImpl.processEvent~recentContacts:『{}」』", recentContacts.toString());
            WsPlatformDataStreamResDTO wsDataStreamResDTO = new WsPlatformDataStreamResDTO();
            wsDataStreamResDTO.setRecentContacts(recentContacts);
            // Wrapping both the contact list and the original request lets clients refresh the
            // contact panel and show the new message from a single push.
            wsDataStreamResDTO.setRequestDTO(requestDTO);
            // 向指定房间内广播平台消息
            room.broadcast(new WebSocketResponseDTO(JSON.toJSON(wsDataStreamResDTO)), roomSessions);

        } else {
            log.info(" dubboResult.isFailure() ==== ===== ");
            // The ERROR event echoes the original request back only to the sender's member id, so
            // the client can tell which message failed.
            room.broadcastError(new WebSocketResponseDTO(ServerEventEnums.ERROR, JSON.toJSON(requestDTO)), roomMember.getMemberId());
        }
    }


    /**
     * Sends one payload per session, choosing the sender name from that session's handshake "Lang"
     * header. For sessions with headers en_US, zh_TW and none, the names sent are enName, twName
     * and the original name. Matching ignores case.
     */
    private void sendByLang(SendMessageRequestDTO requestDTO, String enName, String twName, List<WebSocketSession> webSocketSessions) {
        String name = requestDTO.getSenderName();
        for (WebSocketSession webSocketSession : webSocketSessions) {
            // requestDTO is shared across sessions, so the original name is restored first;
            // without this a session with no or another language would inherit the name set for
            // the previous session.
            requestDTO.setSenderName(name);
            // Only the first value of the header counts; a missing or empty header leaves the
            // original name.
            List<String> langs = webSocketSession.getHandshakeHeaders().get("Lang");
            if (langs != null && langs.size() > 0) {
                String lang = langs.get(0);
                if (lang != null && "en_US".equalsIgnoreCase(lang)) {
                    requestDTO.setSenderName(enName);
                } else if (lang != null && "zh_TW".equalsIgnoreCase(lang)) {
                    requestDTO.setSenderName(twName);
                }
            }
            // After the loop requestDTO keeps the last name set, so callers must not rely on its
            // sender name afterwards.
            WebSocketUtils.sendData(webSocketSession, new WebSocketResponseDTO(JSON.toJSON(requestDTO)));
        }
    }


    /**
     * 处理客户端事件消息
     *
     * @param roomMember
     * @param requestDTO
     * @return true 已处理或忽略，无需继续 false 需要继续往下处理
     * @throws Exception
     */
    private boolean processClientEventMessage(RoomMember roomMember, SendMessageRequestDTO requestDTO) throws Exception {
        // Returns false only for a blank event type; any non-blank type counts as handled whether
        // or not a processor ran.
        String clientEventType = requestDTO.getClientEventType();
        log.info(" ======= ChatRoomServiceImpl.processClientEventMessage ~ clientEventType:{}", clientEventType);
        if (StringUtils.isNoneBlank(clientEventType)) {
            // valueOf needs the exact constant name and throws IllegalArgumentException for any
            // other text, which propagates out of processEvent.
            ClientEventEnums clientEventEnums = ClientEventEnums.valueOf(clientEventType);
            // Events with no registration are dropped silently and still return true, so they are
            // never saved as chat messages.
            if (!processorMap.containsKey(clientEventEnums)) {
                // do nothing
                return true;
            }
            MessageProcessor processor = processorMap.get(clientEventEnums);
            if (processor == null) {
                log.warn(" ======= ChatRoomServiceImpl.processClientEventMessage ~ do not have processor for event {}",
                        clientEventType);
                return true;
            }
            // The processor gets the member but a null message, so it must not read message
            // content.
            processor.process(roomMember, null);
            return true;
        }
        return false;
    }

    /**
     * 选择调用不同接口时参数的组装
     *
     * @param roomMember
     * @param requestDTO
     * @param reqDTO
     */
    private void chooseAndAssembleParams(RoomMember roomMember,
                                         SendMessageRequestDTO requestDTO,
                                         NewSendMessageReqDTO reqDTO) {

        // parseInt throws NumberFormatException when roomType is null or not numeric, ending
        // processEvent before anything is saved or pushed.
        switch (Integer.parseInt(requestDTO.getRoomType())) {
            case 0:
                // roomMember 里面封装了房间信息
                reqDTO.setLawCaseId(Long.valueOf(roomMember.getRoomId()));
                reqDTO.setRoomType(0);
                break;
            case 1:
                // 平台消息
                reqDTO.setLawCaseId(0L);
                reqDTO.setRoomTag(roomMember.getRoomId());
                reqDTO.setRoomType(1);
                break;
            case 2:
                reqDTO.setLawCaseId(0L);
                reqDTO.setRoomTag(roomMember.getRoomId());
                reqDTO.setRoomType(2);
                break;
            // Any other room type leaves the fields as convertReq produced them.
            default:
                break;
        }
    }

    @Override
    public HistoryMessageResponseDTO chatInfoResultConvert(HistoryMessageResDTO messageRes, ArrayList<NotReadNumResDTO> notReadNumRes, Boolean isMediator, Long userId, Boolean isPlatform, Long lawCaseId) {
        // 当前登录人种类 群聊 仲裁员 申请人 被申请人
        String locale = LocaleContextHolder.getLocale().toString();
        // The locale text, e.g. "en_US" or "zh_TW", picks the name localization below; any other
        // locale keeps names as stored.
        HistoryMessageResponseDTO result = new HistoryMessageResponseDTO();
        // joinUserIds lists every participant with a non-null id and is attached to the group-chat
        // entry later.
        Set<Long> joinUserIds = notReadNumRes.stream().map(NotReadNumResDTO::getUserId).filter(Objects::nonNull).collect(Collectors.toSet());
        // On duplicate user ids the first case user type wins; Collectors.toMap throws a
        // NullPointerException if any getCaseUserType is null, so every entry needs one.
        Map<Long, String> userTypeMap = notReadNumRes.stream().collect(Collectors.toMap(NotReadNumResDTO::getUserId, NotReadNumResDTO::getCaseUserType, (k1,k2) -> k1));
        result.setCurrentUserType(BasicGatewayMessages.getCaseUserType(userTypeMap.getOrDefault(userId, ""), false));
        result.setCurrentUserTypeCode(userTypeMap.getOrDefault(userId, ""));
        // Platform users are always shown as mediator, overriding whatever type the participant
        // list gave for userId.
        if (isPlatform) {
            result.setCurrentUserType(UserRoleEnum.MEDIATOR.getName());
            result.setCurrentUserTypeCode(UserRoleEnum.MEDIATOR.name());
        }
        // With no stored history the response only sets hasMore false; the participant list is
        // still built below.
        if (null == messageRes) {
            result.setHasMore(false);
        } else {
            List<Long> ids = new ArrayList<>();
            // A sender with a blank stored case user type takes the type from the participant map,
            // or "" if absent; messages from mediators queue the sender id for the en_US name
            // lookup.
            messageRes.getMessageList().forEach(data->{
                // 双方个人类型
                String senderCaseUserType = StringUtils.isBlank(data.getSenderCaseUserType()) ? userTypeMap.getOrDefault(data.getSenderId(), "") : data.getSenderCaseUserType();
                data.setReceiverType(BasicGatewayMessages.getCaseUserType(userTypeMap.getOrDefault(data.getReceiverId(), ""), false));
                data.setSenderCaseUserType(senderCaseUserType);
                data.setSenderType(BasicGatewayMessages.getCaseUserType(senderCaseUserType, false));
                if (data.getSenderCaseUserType().equals(UserRoleEnum.MEDIATOR.name())) {
                    ids.add(data.getSenderId());
                }

            });
            List<UserInfoDTO> userInfoDTOS = new ArrayList<>();
            // For en_US, mediator sender names are fetched for the queued ids and the
            // system-notice text is replaced with "System Notice"; for zh_TW, every sender name
            // and the notice text are converted to Traditional Chinese.
            if ("en_US".equalsIgnoreCase(locale)) {
                userInfoDTOS = userServiceApi.selectByIdsEn(ids);
                // 遍历messagelist，如果content为系统公告，则替换
                messageRes.getMessageList().forEach(a -> {
                    // getMessageContent must be non-null here, because toString is called before
                    // the comparison.
                    if (Strings.isNotBlank(a.getMessageContent().toString()) && a.getMessageContent().equals("系统公告")) {
                        a.setMessageContent("System Notice");
                    }
                });
            } else if ("zh_TW".equalsIgnoreCase(locale)) {
                messageRes.getMessageList().forEach(a -> {
                    a.setSenderName(ZhConverterUtil.convertToTraditional(a.getSenderName()));

                    if (Strings.isNotBlank(a.getMessageContent().toString()) && a.getMessageContent().equals("系统公告")) {
                        a.setMessageContent(ZhConverterUtil.convertToTraditional(a.getMessageContent().toString()));
                    }
                });
            }
            //赋值
            for (UserInfoDTO userInfoDTO : userInfoDTOS) {
                // The fetched name replaces the sender name on every message whose sender id
                // matches; the loop is users times messages, and the list is empty outside en_US.
                for (HistoryMessageListDTO historyMessageListDTO : messageRes.getMessageList()) {
                    if (userInfoDTO.getUserId().equals(historyMessageListDTO.getSenderId())) {
                        historyMessageListDTO.setSenderName(userInfoDTO.getUserName());
                    }
                }
            }

            // Paging fields are copied straight from the stored result; only the message list was
            // changed above.
            result.setMessageList(messageRes.getMessageList());
            result.setHasMore(messageRes.getHasMore());
            result.setPage(messageRes.getPage());
            result.setPageSize(messageRes.getPageSize());
        }
        // 群聊插入
        HashMap<Long, Long> notReadNumMap = null == messageRes ? new HashMap<>() : messageRes.getNotReadNumMap();
        // 排除掉当前登录人
        notReadNumRes = roomService.excludeCurrentUser(notReadNumRes);
        // 处理除当事人人中重复权限的人员
        notReadNumRes = roomService.excludeCommonUser(notReadNumRes, result.getCurrentUserTypeCode());
        // 装换VO信息
        List<HisMessagePersonInfoDTO> notReadNumList = notReadNumRes.stream().map(data -> HisMessagePersonInfoDTO.builder()
                .userId(data.getUserId())
                .number(notReadNumMap.getOrDefault(data.getUserId(), 0L))
                .caseUserType(BasicGatewayMessages.getCaseUserType(data.getCaseUserType(), UserTypeEnum.JURIDICAL_PERSON.name().equals(data.getUserType())))
                .idCard(data.getIdCard())
                .email(data.getEmail())
                .cardType(BasicGatewayMessages.getCardType(data.getCardType()))
                .companyName(data.getCompanyName())
                .creditCode(data.getCreditCode())
                .phone(data.getPhone())
                .userName(data.getUserName())
                .userType(data.getUserType())
                .headPortraitUrl(data.getHeadPortraitUrl())
                .sex(data.getSex())
                .build()).collect(Collectors.toList());
        // The group chat is inserted first as user id 0, its unread count read from key 0 of the
        // unread map and its member set taken from the unfiltered joinUserIds.
        notReadNumList.add(0, new HisMessagePersonInfoDTO(0L, BasicGatewayMessages.getGroupChat(), notReadNumMap.getOrDefault(0L, 0L), joinUserIds));
        notReadNumList.forEach(person -> {
            // One queryLastMessage call per entry, group entry included; a failed call just leaves
            // that entry's lastMessage unset.
            DubboResult<HistoryMessageListDTO> lastMessageResult = chatRoomApi.queryLastMessage(userId, person.getUserId(), lawCaseId);
            if (lastMessageResult.isSuccess()) {
                person.setLastMessage(lastMessageResult.getData());
            }
        });
        List<UserInfoDTO> userInfoDTOS = new ArrayList<>();
        // Only entries whose caseUserType equals MEDIATOR's name, ignoring case, get their name
        // replaced from the lookup below; zh_TW converts every entry's name instead.
        if ("en_US".equalsIgnoreCase(locale)) {
            List<Long> ids = new ArrayList<>();
            notReadNumList.forEach(a->{
                if (Strings.isNotBlank(a.getCaseUserType()) && a.getCaseUserType().equalsIgnoreCase(UserRoleEnum.MEDIATOR.name())) {
                    ids.add(a.getUserId());
                }
            });
            userInfoDTOS = userServiceApi.selectByIdsEn(ids);
        } else if ("zh_TW".equalsIgnoreCase(locale)) {
            notReadNumList.forEach(a -> a.setUserName(ZhConverterUtil.convertToTraditional(a.getUserName())));
        }
        //赋值
        for (UserInfoDTO userInfoDTO : userInfoDTOS) {
            // Matching by user id overwrites each listed person's name with the fetched one; other
            // entries keep their names.
            for (HisMessagePersonInfoDTO hisMessagePersonInfoDTO : notReadNumList) {
                if (userInfoDTO.getUserId().equals(hisMessagePersonInfoDTO.getUserId())) {
                    hisMessagePersonInfoDTO.setUserName(userInfoDTO.getUserName());
                }
            }
        }


        result.setNotReadNumList(notReadNumList);

        return result;
    }

    /**
     * Validates the file unless it is a recorded blob, picks a storage file type, stores the
     * bytes, then links the stored URLs to the case through chatRoomApi and returns them with
     * status 0.
     */
    @Override
    public ChatVoiceFileResDTO uploadWavFile(Long lawCaseId, MultipartFile file, Boolean isBlob) throws Exception {

        ChatVoiceFileResDTO chatVoiceFileResDTO = new ChatVoiceFileResDTO();
        // 验证文件类型
        if (!isBlob && !FileUploadVerifyUtils.fileUploadVerify(file.getOriginalFilename(), file, FileUploadVerifyUtils.VERIFY_TYPE_GENERAL)) {
            throw new Exception("系统目前不支持该类型文件上传，建议上传png、jpeg、jpg、txt、doc、xls、docx、xlsx、pptx " +
                    "、pdf等类型文件!");
        }

        // 获取类型
        String fileName = file.getOriginalFilename();
        // The extension after the last dot, lower-cased: "Report.PDF" gives "pdf"; a name with no
        // dot yields the whole name, because lastIndexOf returns -1 and the substring starts at 0.
        String fileType = Objects.requireNonNull(fileName).substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        String nameFileType = fileType;
        log.info(" ======== 根据 fileName 获取到 fileType 为：{} ========", fileType);
        // 视频类型名单
        List<String> videoTypeList = Lists.newArrayList("AVI", "MOV", "RMVB", "RM", "FLV", "MP4", "3GP");
        // 录制内容根据 contentType 确定类型
        if (isBlob) {
            // Blobs take the content-type subtype instead, e.g. "audio/webm" gives "webm"; a null
            // content type throws.
            String contentType = file.getContentType();
            fileType = Objects.requireNonNull(contentType).substring(contentType.lastIndexOf("/") + 1).toLowerCase();
            log.info(" ======== 根据 contentType 获取到 fileType 为：{} ========", fileType);
            if (isVoice) {
                // 配置开启时统一使用mp3
                fileType = "mp3";
            }
            // A listed video extension overrides both rules: "clip.MP4" sent as "video/webm" is
            // stored as "mp4" even when isVoice is on, and "clip.txt" stays "webm".
            if (videoTypeList.contains(nameFileType.toUpperCase())) {
                fileType = nameFileType;
            }
        }
        // The case is fetched outside the try, so failures of this call reach the caller without
        // the catch's logging; a null case fails inside the try.
        LawCaseResponseDTO lawCase = lawCaseApi.getLawCase(lawCaseId);
        try {

            WavFileRequestDTO wavFileRequestDTO = new WavFileRequestDTO();
            wavFileRequestDTO.setOriginalName(file.getOriginalFilename());
            wavFileRequestDTO.setBytes(file.getBytes());
            wavFileRequestDTO.setFileType(fileType);

            String caseNo = Objects.requireNonNull(lawCase).getCaseNo();
            DubboResult dubboResult = fileStorageApi.saveWavFile(wavFileRequestDTO);
            String url = "";
            String originUrl = "";
            // Only code 200 yields URLs; otherwise the upload fails and no voice record is saved.
            if (dubboResult.getCode() == 200) {
                // The returned data is cast straight to WavFileResponseDTO, so a code-200 result
                // must carry that type.
                WavFileResponseDTO data = (WavFileResponseDTO) dubboResult.getData();
                originUrl = data.getOriginUrl();
                url = data.getUrl();
            } else {
                throw new Exception("语音文件保存失败");
            }
            // 保存文件与案件的关联关系
            chatRoomApi.saveVoiceFile(lawCaseId, caseNo, fileName, fileType, originUrl, url);
            // The voice record is linked to the case before the response is built; fileId carries
            // the storage url, not a numeric id.
            chatVoiceFileResDTO.setCaseId(lawCaseId);
            chatVoiceFileResDTO.setCreateTime(new Date());
            // 暴露原文件名
            chatVoiceFileResDTO.setFileName(fileName);
            chatVoiceFileResDTO.setFileType(fileType);
            chatVoiceFileResDTO.setOriginUrl(originUrl);
            chatVoiceFileResDTO.setFileId(url);
            chatVoiceFileResDTO.setStatus(0);

            return chatVoiceFileResDTO;
        } catch (Exception e) {
            log.info("ChatRoomServiceImpl.uploadWavFile ======== 保存语音文件出现异常 ========");
            // Any failure, including the unsupported-storage code, is rethrown as a plain
            // Exception carrying only the message, so callers lose the original exception type and
            // stack.
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void handlerDistributedWebSocketSessionMsg(String message) {
        if (StringUtils.isBlank(message)) {
            return;
        }
        // 处理单个实例发送消息的时候,
        // 如果接收方有连接在该实例,
        // 那么转发出去
        SendMessageRequestDTO sendMessageArgs = JacksonUtil.toObject(message, SendMessageRequestDTO.class);
        // A message that fails to parse is skipped, as is a blank one above.
        if (Objects.nonNull(sendMessageArgs)) {
            String receiverId = sendMessageArgs.getReceiverId();
            String senderId = sendMessageArgs.getSenderId();
            String roomId = sendMessageArgs.getRoomId();
            // A fresh ChatRoom is built from the message's room id rather than looked up in
            // roomMap, so this path needs no local join for that room.
            ChatRoom chatRoom = new ChatRoom(roomId);
            // 往用户当前连接下发
            List<WebSocketSession> roomSessions = chatRoom.getRoomSessions(senderId, receiverId);
            // No session found here means neither party is connected through this room object, so
            // nothing is sent.
            if (CollectionUtils.isEmpty(roomSessions)) {
                return;
            }
            for (WebSocketSession roomSession : roomSessions) {
                log.info(" ==== websocket session 集群分布下单个的情况 ： {} ===== ", roomSession.getAttributes().toString());
            }
            // The parsed request is pushed as is; unlike processEvent it is not saved, localized
            // or wrapped with contacts.
            chatRoom.broadcast(new WebSocketResponseDTO(JSON.toJSON(sendMessageArgs)), roomSessions);
        }
    }

    /**
     * Builds the recent-contact list for a platform user, filling names and types from platform
     * contact info. It returns an empty list when the tag is missing, the call fails or no history
     * exists.
     */
    public ArrayList<HistoryMessageListDTO> listLatestContact(PlatformHistoryMsgReqDTO reqDTO) {
        String roomTagExists = stringRedisTemplate.opsForValue().get("PLATFORM_ROOM_TAG");
        log.info(" ======== ChatRoomServiceImpl.listLatestContact~roomTagExists:[{}]", roomTagExists);
        if (StringUtils.isBlank(roomTagExists)) {
            return new ArrayList<>();
        }
        // The tag read from Redis is passed along with the request, so contacts are scoped to the
        // configured platform room.
        DubboResult<ArrayList<HistoryMessageListDTO>> recentContactRpcResult = chatRoomApi.listRecentContact(reqDTO, roomTagExists);
        if (recentContactRpcResult.isSuccess()) {
            ArrayList<HistoryMessageListDTO> historyMessageList = recentContactRpcResult.getData();
            if (CollectionUtils.isEmpty(historyMessageList)) {
                return new ArrayList<>();
            }
            // Receiver and sender ids are merged into one set so a single
            // listPlatformMediatorByIds call covers both sides; ids found in neither side's
            // contact data just keep their stored names.
            Set<Long> userIdSet = historyMessageList.stream().
                    map(HistoryMessageListDTO::getReceiverId).
                    collect(Collectors.toSet());
            Set<Long> senderIdSet = historyMessageList.stream().
                    map(HistoryMessageListDTO::getSenderId).
                    collect(Collectors.toSet());
            if (!CollectionUtils.isEmpty(senderIdSet)) {
                userIdSet.addAll(senderIdSet);
            }
            List<PlatformContactInfoDTO> platformContactInfoDTOS = userServiceApi.listPlatformMediatorByIds(new ArrayList<>(userIdSet));
            Map<Long, PlatformContactInfoDTO> platformContactInfoDTOMap = new ConcurrentHashMap<>();
            for (PlatformContactInfoDTO platformContactInfoDTO : platformContactInfoDTOS) {
                // Null entries in the contact result are skipped so the map holds only users the
                // service returned.
                if (Objects.isNull(platformContactInfoDTO)) {
                    continue;
                }
                platformContactInfoDTOMap.put(platformContactInfoDTO.getUserId(), platformContactInfoDTO);
            }
            for (HistoryMessageListDTO historyMessageInfo : historyMessageList) {
                // With no contact info at all every message is skipped, so even group-chat labels
                // and show names stay unset.
                if (Objects.isNull(historyMessageInfo) || CollectionUtils.isEmpty(platformContactInfoDTOMap)) {
                    continue;
                }
                Long receiverId = historyMessageInfo.getReceiverId();
                Long senderId = historyMessageInfo.getSenderId();
                // A receiver found in the contact map is labelled a mediator; receiver id 0 is the
                // group chat and gets the group-chat label instead.
                if (Objects.nonNull(receiverId) && !Objects.equals(receiverId,0L)) {
                    PlatformContactInfoDTO receiverInfo = platformContactInfoDTOMap.get(receiverId);
                    if (Objects.nonNull(receiverInfo)) {
                        historyMessageInfo.setReceiverName(receiverInfo.getUserName());
                        historyMessageInfo.setReceiverType(RoleTypeEnum.MEDIATOR.getName());
                    }
                }
                if (Objects.nonNull(receiverId) && Objects.equals(receiverId,0L)) {
                    historyMessageInfo.setReceiverName("群聊");
                    historyMessageInfo.setShowName("群聊");
                    historyMessageInfo.setShowType("receiver");
                }
                if (Objects.nonNull(senderId)) {
                    PlatformContactInfoDTO senderInfo = platformContactInfoDTOMap.get(senderId);
                    if (Objects.nonNull(senderInfo)) {
                        historyMessageInfo.setSenderName(senderInfo.getUserName());
                        historyMessageInfo.setSenderType(RoleTypeEnum.MEDIATOR.getName());
                    }
                }
                Long currentUserId = reqDTO.getUserId();
                // getSenderId and getReceiverId must be non-null here. For current user 7, a
                // message 7 to 0 shows the group-chat label as receiver; 3 to 7 shows sender 3's
                // name. If both ids equal 7, the receiver check runs last and wins.
                if (historyMessageInfo.getSenderId().equals(currentUserId)) {
                    historyMessageInfo.setShowName(historyMessageInfo.getReceiverName());
                    historyMessageInfo.setShowType("receiver");
                }
                if (historyMessageInfo.getReceiverId().equals(currentUserId)) {
                    historyMessageInfo.setShowName(historyMessageInfo.getSenderName());
                    historyMessageInfo.setShowType("sender");
                }
            }
            return historyMessageList;
        }
        // A failed RPC gives an empty list, like a missing tag, so callers cannot tell the cases
        // apart.
        return new ArrayList<>();
    }

    @Override
    public HistoryMessageResponseDTO chatInfoResultConvert(HistoryMessageResDTO messageRes, ArrayList<NotReadNumResDTO> notReadNumRes, Boolean isMediator, Long userId) {
        HistoryMessageResponseDTO result = new HistoryMessageResponseDTO();
        // Two maps keyed by user id keep the first entry on duplicates; the user type map turns
        // null into "" because Collectors.toMap rejects null values.
        Map<Long, String> caseUserTypeMap = notReadNumRes.stream().collect(Collectors.toMap(NotReadNumResDTO::getUserId, NotReadNumResDTO::getCaseUserType, (k1, k2) -> k1));
        Map<Long, String> userTypeMap = notReadNumRes.stream().collect(Collectors.toMap(NotReadNumResDTO::getUserId, notReadNum -> (notReadNum.getUserType() == null) ? "" : notReadNum.getUserType(), (k1, k2) -> k1));
        // Unlike the other overload, there is no platform override and no current user type code.
        result.setCurrentUserType(BasicGatewayMessages.getCaseUserType(caseUserTypeMap.getOrDefault(userId, ""), false));
        if (null == messageRes) {
            result.setHasMore(false);
        } else {
            // 遍历消息，替换收发双方类型（文件消息的内容即文件信息JSON）
            messageRes.getMessageList().forEach(data -> {
                // The sender's type also reflects whether the sender is a juridical person;
                // receiver types always pass false.
                data.setReceiverType(BasicGatewayMessages.getCaseUserType(caseUserTypeMap.getOrDefault(data.getReceiverId(), ""), false));
                data.setSenderType(BasicGatewayMessages.getCaseUserType(caseUserTypeMap.getOrDefault(data.getSenderId(), ""), UserTypeEnum.JURIDICAL_PERSON.name().equals(userTypeMap.getOrDefault(data.getSenderId(), ""))));
            });

            result.setMessageList(messageRes.getMessageList());
            result.setHasMore(messageRes.getHasMore());
            result.setPage(messageRes.getPage());
            result.setPageSize(messageRes.getPageSize());
        }
        HashMap<Long, Long> notReadNumMap = (null == messageRes) ? new HashMap<Long, Long>() : messageRes.getNotReadNumMap();
        // The XOR keeps the other side only: a mediator (isMediator true) sees every non-mediator
        // participant, and a non-mediator sees only mediators.
        List<HisMessagePersonInfoDTO> notReadNumList = notReadNumRes.stream().filter(data -> isMediator ^ CaseUserTypeEnum.MEDIATOR.name().equals(data.getCaseUserType())).map(data ->
                HisMessagePersonInfoDTO.builder()
                        .userId(data.getUserId())
                        .number(notReadNumMap.getOrDefault(data.getUserId(), 0L))
                        .caseUserType(BasicGatewayMessages.getCaseUserType(data.getCaseUserType(), UserTypeEnum.JURIDICAL_PERSON.name().equals(data.getUserType())))
                        .idCard(data.getIdCard())
                        .cardType(BasicGatewayMessages.getCardType(data.getCardType()))
                        .companyName(data.getCompanyName())
                        .creditCode(data.getCreditCode())
                        .phone(data.getPhone())
                        .userName(data.getUserName())
                        .userType(data.getUserType())
                        .build())
                .collect(Collectors.toList());
        // Here the group-chat entry, user id 0 with the count stored under key 0, is appended
        // last, with no member set and no last-message lookup.
        notReadNumList.add(new HisMessagePersonInfoDTO(0L, BasicGatewayMessages.getGroupChat(), notReadNumMap.getOrDefault(0L, 0L)));
        result.setNotReadNumList(notReadNumList);
        return result;
    }

    @Override
    public ChatRecordResDTO queryNoteList(ChatRecordReqDTO reqDTO) {
        // Delegates to NoteService unchanged; nothing in this class touches the notes.
        return noteService.queryNoteList(reqDTO);
    }
}
