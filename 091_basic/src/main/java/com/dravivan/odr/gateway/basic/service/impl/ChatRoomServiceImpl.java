package com.dravivan.odr.gateway.basic.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.dto.request.NewSendMessageReqDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.request.WavFileRequestDTO;
import com.dravivan.basic.storage.api.dto.response.WavFileResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.request.SendMessageRequestDTO;
import com.dravivan.odr.gateway.basic.dto.response.ChatVoiceFileResDTO;
import com.dravivan.odr.gateway.basic.dto.response.HisMessageFileContentDTO;
import com.dravivan.odr.gateway.basic.dto.response.HisMessagePersonInfoDTO;
import com.dravivan.odr.gateway.basic.dto.response.HistoryMessageResponseDTO;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ClientEventEnums;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.helper.ChatRoom;
import com.dravivan.odr.gateway.basic.helper.RoomMember;
import com.dravivan.odr.gateway.basic.processor.MessageProcessor;
import com.dravivan.odr.gateway.basic.service.ChatRoomService;
import com.dravivan.odr.gateway.basic.util.FileUploadVerifyUtils;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.jboss.netty.util.internal.ConcurrentHashMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.socket.WebSocketSession;

@Service
public class ChatRoomServiceImpl implements ChatRoomService {

    private static final Logger log = LoggerFactory.getLogger(ChatRoomServiceImpl.class);

    @Value("${blob.isVoice}")
    private Boolean isVoice;

    @Resource
    private ChatRoomApi chatRoomApi;

    @Resource
    private BasicGatewayMessages userGatewayMessages;

    @Resource
    private LawCaseApi lawCaseApi;

    @Resource
    private FileStorageApi fileStorageApi;

    private Map<ClientEventEnums, MessageProcessor> processorMap = new HashMap<>();

    private Map<String, ChatRoom> roomMap = new ConcurrentHashMap<String, ChatRoom>();

    @Override
    public void joinRoom(RoomMember roomMember) {
        ChatRoom r = roomMap.computeIfAbsent(roomMember.getRoomId(), (roomId) -> new ChatRoom(roomMember.getRoomId()));
        r.join(roomMember);
    }

    @Override
    public void quitRoom(RoomMember roomMember) {
        ChatRoom room = this.getRoom(roomMember);
        doQuitRoom(roomMember, room);
    }

    private boolean doQuitRoom(RoomMember roomMember, ChatRoom room) {
        boolean realQuit = room.quit(roomMember);
        if (realQuit && !room.hasMember()) {
            roomMap.remove(room.getLawCaseId());
        }
        return realQuit;
    }

    @Override
    public ChatRoom getRoom(RoomMember roomMember) {
        ChatRoom r = roomMap.get(roomMember.getRoomId());
        AssertUtils.assertNotNull(r, APIResultCodeEnums.ILLEGAL_PARAMETER, "" + roomMember.getRoomId() + roomMember.getMemberId());
        return r;
    }

    @Override
    public void processEvent(RoomMember roomMember, SendMessageRequestDTO requestDTO) throws Exception {
        ChatRoom room = this.getRoom(roomMember);
        log.info("chatRoomService requestDTO is {}", requestDTO);
        NewSendMessageReqDTO reqDTO = requestDTO.convertReq();
        reqDTO.setLawCaseId(Long.valueOf(roomMember.getRoomId()));
        List<WebSocketSession> roomSessions = room.getRoomSessions(roomMember.getMemberId(), String.valueOf(reqDTO.getReceiverId()));
        HashSet<Long> receiverIds = room.getReceiverIds(roomSessions, requestDTO.getReceiverId());
        reqDTO.setReaderIds(receiverIds);
        DubboResult dubboResult = chatRoomApi.sendTextMessage(reqDTO);
        if (ChatMessageTypeEnums.FILE.name().equals(requestDTO.getMessageType()) || ChatMessageTypeEnums.VOICE.name().equals(requestDTO.getMessageType())
                || ChatMessageTypeEnums.TEXT.name().equals(requestDTO.getMessageType()) || ChatMessageTypeEnums.IMG.name().equals(requestDTO.getMessageType())) {
            if (dubboResult.isSuccess()) {
                room.broadcast(new WebSocketResponseDTO(JSON.toJSON(requestDTO)), roomSessions);
            } else {
                room.broadcastError(new WebSocketResponseDTO(ServerEventEnums.ERROR, JSON.toJSON(requestDTO)), roomMember.getMemberId());
            }
            return;
        }
        ClientEventEnums currentEvent = null;
        for (ClientEventEnums value : ClientEventEnums.values()) {
            if (value.name().equals(requestDTO.getMessageType())) {
                currentEvent = value;
                break;
            }
        }

        if (dubboResult.isSuccess()) {
            log.info("开始进行处理消息事件，当前消息事件为{}", currentEvent);
            MessageProcessor processor = processorMap.get(currentEvent);
            if (processor == null) {
                log.warn("do not have processor for event {}", requestDTO.getMessageType());
                return;
            }
            log.info("roomServiceImpl dto is {}", requestDTO);
            processor.process(roomMember, requestDTO.getMessageContent());
        } else {
            room.broadcastError(new WebSocketResponseDTO(ServerEventEnums.ERROR, JSON.toJSON(requestDTO)), roomMember.getMemberId());
        }
    }

    @Override
    public void registerProcessor(ClientEventEnums event, MessageProcessor messageProcessor) {
        log.info("register chatRoom ClientEventEnums is {}", event.name());
        processorMap.put(event, messageProcessor);
    }

    @Override
    public HistoryMessageResponseDTO chatInfoResultConvert(HistoryMessageResDTO messageRes, ArrayList<NotReadNumResDTO> notReadNumRes, Boolean isMediator, Long userId) {
        HistoryMessageResponseDTO result = new HistoryMessageResponseDTO();
        Map<Long, String> caseUserTypeMap = notReadNumRes.stream().collect(Collectors.toMap(NotReadNumResDTO::getUserId, NotReadNumResDTO::getCaseUserType, (k1, k2) -> k1));
        Map<Long, String> userTypeMap = notReadNumRes.stream().collect(Collectors.toMap(NotReadNumResDTO::getUserId, notReadNum -> (notReadNum.getUserType() == null) ? "" : notReadNum.getUserType(), (k1, k2) -> k1));
        result.setCurrentUserType(BasicGatewayMessages.getCaseUserType(caseUserTypeMap.getOrDefault(userId, ""), false));
        if (null == messageRes) {
            result.setHasMore(false);
        } else {
            // 遍历消息，替换消息内容
            messageRes.getMessageList().forEach(data -> {
                if (ChatMessageTypeEnums.FILE.name().equals(data.getMessageType())) {
                    data.setMessageContent(JSON.parseObject(data.getMessageContent().toString(), HisMessageFileContentDTO.class));
                }
                data.setReceiverType(BasicGatewayMessages.getCaseUserType(caseUserTypeMap.getOrDefault(data.getReceiverId(), ""), false));
                data.setSenderType(BasicGatewayMessages.getCaseUserType(caseUserTypeMap.getOrDefault(data.getSenderId(), ""), UserTypeEnum.JURIDICAL_PERSON.name().equals(userTypeMap.getOrDefault(data.getSenderId(), ""))));
            });

            result.setMessageList(messageRes.getMessageList());
            result.setHasMore(messageRes.getHasMore());
            result.setPage(messageRes.getPage());
            result.setPageSize(messageRes.getPageSize());
        }
        HashMap<Long, Long> notReadNumMap = (null == messageRes) ? new HashMap<Long, Long>() : messageRes.getNotReadNumMap();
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
        notReadNumList.add(new HisMessagePersonInfoDTO(0L, BasicGatewayMessages.getGroupChat(), notReadNumMap.getOrDefault(0L, 0L)));
        result.setNotReadNumList(notReadNumList);
        return result;
    }

    /**
     * 上传聊天语音文件
     */
    @Override
    public ChatVoiceFileResDTO uploadWavFile(Long lawCaseId, MultipartFile file, Boolean isBlob) throws Exception {
        ChatVoiceFileResDTO chatVoiceFileResDTO = new ChatVoiceFileResDTO();
        if (!isBlob && !FileUploadVerifyUtils.fileUploadVerify(file.getOriginalFilename(), file, 1)) {
            throw new Exception("系统目前不支持该类型文件上传，建议上传png、jpeg、jpg、txt、doc、xls、docx、xlsx、pptx 、pdf等类型文件!");
        }

        String fileName = file.getOriginalFilename();
        String fileType = Objects.requireNonNull(fileName).substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        String nameFileType = fileType;
        log.info(" ======== 根据 fileName 获取到 fileType 为：{} ========", fileType);
        List<String> videoTypeList = Lists.newArrayList("AVI", "MOV", "RMVB", "RM", "FLV", "MP4", "3GP");
        if (isBlob) {
            // 根据 contentType 获取文件类型
            String contentType = file.getContentType();
            fileType = Objects.requireNonNull(contentType).substring(contentType.lastIndexOf("/") + 1).toLowerCase();
            log.info(" ======== 根据 contentType 获取到 fileType 为：{} ========", fileType);
            if (isVoice) {
                // 语音文件后缀统一为mp3
                fileType = "mp3";
            }
            if (videoTypeList.contains(nameFileType.toUpperCase())) {
                fileType = nameFileType;
            }
        }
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
            if (dubboResult.getCode() == 200) {
                WavFileResponseDTO data = (WavFileResponseDTO) dubboResult.getData();
                originUrl = data.getOriginUrl();
                url = data.getUrl();
            } else {
                throw new Exception("语音文件保存失败");
            }
            chatRoomApi.saveVoiceFile(lawCaseId, caseNo, fileName, fileType, originUrl, url);
            chatVoiceFileResDTO.setCaseId(lawCaseId);
            chatVoiceFileResDTO.setCreateTime(new Date());
            chatVoiceFileResDTO.setFileName(fileName);
            chatVoiceFileResDTO.setFileType(fileType);
            chatVoiceFileResDTO.setOriginUrl(originUrl);
            chatVoiceFileResDTO.setFileId(url);
            chatVoiceFileResDTO.setStatus(0);
            return chatVoiceFileResDTO;
        } catch (Exception e) {
            log.info("ChatRoomServiceImpl.uploadWavFile ======== 保存语音文件出现异常 ========");
            throw new Exception(e.getMessage());
        }
    }
}
