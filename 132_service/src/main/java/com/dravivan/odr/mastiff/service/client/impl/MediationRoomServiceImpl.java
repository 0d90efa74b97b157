/*
 * Bridges mediation cases and their chat rooms: it reads and groups a room's chat history, creates
 * a room for a case, edits room membership, and posts case-event notices into a room. The case
 * record's videoId field holds the room id. It is written when a room is created and later
 * compared with the roomId of membership and file requests, so a request must name the room bound
 * to its case. Chat reads and writes go through mediationRoomDubboService, and case and personnel
 * data come from the referee services. Notices are built from dictionary templates, serialized as
 * JSON and handed to caseCirculationProducer.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.dto.CaseCirculationMessageDTO;
import com.dravivan.basic.chat.api.dto.request.ListMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.UpdateFileStatusReqDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.enums.CategoryBigEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.CaseCirculationMessageEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.MediationRoomUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddMediationRoomRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseCirculationContentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseCirculationMessageRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomRecordsContextRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomSearchChatRecordsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomViewChatRecordsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRoomViewHistoricalContactRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpdateMediationRoomRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRoomViewChatRecordsResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRoomViewHistoricalContactResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MemberResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.RoomInfoResponseDTO;
import com.dravivan.odr.mastiff.service.backend.chat.MediationRoomDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.CaseMediationRoomConvert;
import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.MediationRoomService;
import com.dravivan.odr.mastiff.service.producer.CaseCirculationProducer;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MediationRoomServiceImpl implements MediationRoomService {

    private static final Logger log = LoggerFactory.getLogger(MediationRoomServiceImpl.class);
    @Autowired
    private MediationRoomDubboService mediationRoomDubboService;

    @Resource
    private RoomApi roomApi;
    @Resource
    private CaseDubboService caseDubboService;
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;
    @Resource
    private CaseCirculationProducer caseCirculationProducer;
    @Resource
    private DictionaryDubboService dictionaryDubboService;
    @Resource
    private DocumentDubboService documentDubboService;
    @Resource
    private UserDubboService userDubboService;

    /**
     * Builds one entry per historical contact of the user in the room, each holding every message
     * of the query between the user and that member. Page index 1 with page size Integer.MAX_VALUE
     * fetches everything in one page. listMessage is called once per member, so a user with ten
     * past contacts costs eleven remote calls.
     */
    @Override
    public List<MediationRoomViewHistoricalContactResponseDTO> viewHistoricalContact(MediationRoomViewHistoricalContactRequestDTO reqDTO) {
        List<MediationRoomViewHistoricalContactResponseDTO> result = new ArrayList<>();
        ArrayList<MemberResDTO> historyMembers = mediationRoomDubboService.listHistoryMember(reqDTO.getRoomId(), reqDTO.getUserId());
        for (MemberResDTO member : historyMembers) {
            MediationRoomViewHistoricalContactResponseDTO item = new MediationRoomViewHistoricalContactResponseDTO();
            item.setMember(member);

            ListMessageReqDTO req = new ListMessageReqDTO();
            req.setPageIndex(1);
            req.setPageSize(Integer.MAX_VALUE);
            // Ids go to the chat query as strings, with the requesting user as sender and the
            // contact as receiver.
            req.setRoomId(String.valueOf(reqDTO.getRoomId()));
            req.setSenderId(String.valueOf(reqDTO.getUserId()));
            req.setReceiverId(member.getMemberId());

            item.setMessageList(MessageResponseDTO.buildList(mediationRoomDubboService.listMessage(req)));
            result.add(item);
        }
        return result;
    }

    /**
     * Runs one keyword search and groups the hits by conversation partner, then adds a single
     * public entry at the end. A message with no receiver is public. For a private message, the
     * partner is whichever side is not the requesting user. Example: user 7 searches and the hits
     * are 7→9, 9→7 and a room-wide message; both private hits land under key "9", and the
     * room-wide one goes to the public entry. Partner entries follow HashMap order, which is
     * unspecified, but the public entry is always last, even when it is empty.
     */
    @Override
    public List<MediationRoomViewHistoricalContactResponseDTO> searchChatRecords(MediationRoomSearchChatRecordsRequestDTO reqDTO) {
        Map<String, MediationRoomViewHistoricalContactResponseDTO> map = new HashMap<>();
        List<MessageResponseDTO> publicMessages = new ArrayList<>();
        for (MessageResponseDTO message : MessageResponseDTO.buildList(mediationRoomDubboService.listMessageByKeyword(reqDTO.getRoomId(), reqDTO.getUserId(), reqDTO.getKeyword()))) {
            if (message.getReceiver() == null) {
                publicMessages.add(message);
                continue;
            }

            MemberResDTO member = message.getSender();
            // The sender's memberId is compared as a string with the user id, so a numeric user id
            // 7 matches memberId "7".
            if (message.getSender().getMemberId().equals(String.valueOf(reqDTO.getUserId()))) {
                member = message.getReceiver();
            }

            // An entry is reused for a partner already seen, so each partner appears once. The
            // map.put below is needed for a new partner's first message and only rewrites the same
            // entry afterwards.
            MediationRoomViewHistoricalContactResponseDTO item = map.get(member.getMemberId());
            if (item == null) {
                item = new MediationRoomViewHistoricalContactResponseDTO();
                item.setMember(member);
            }

            List<MessageResponseDTO> list = item.getMessageList();
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(message);
            item.setMessageList(list);
            map.put(member.getMemberId(), item);
        }
        List<MediationRoomViewHistoricalContactResponseDTO> result = new ArrayList<>(map.values());
        MediationRoomViewHistoricalContactResponseDTO publicChat = new MediationRoomViewHistoricalContactResponseDTO();
        publicChat.setIsPublic(true);
        publicChat.setMessageList(publicMessages);
        // The public entry has no member, so it carries the room's user count instead, fetched
        // with one more remote call.
        publicChat.setMemberCount(mediationRoomDubboService.countRoomUser(reqDTO.getRoomId()));
        result.add(publicChat);
        return result;
    }

    /**
     * Returns the messages the backend gives for the context of one message id, converted to
     * response DTOs.
     */
    @Override
    public List<MessageResponseDTO> searchChatRecordsContext(MediationRoomRecordsContextRequestDTO reqDTO) {
        return MessageResponseDTO.buildList(mediationRoomDubboService.searchChatRecordsContext(reqDTO.getMessageId()));
    }

    /**
     * Lists every room message matching the keyword, and splits the ones that carry a file into
     * document, image and other-file lists. A chatUserId above zero narrows the query to that
     * private conversation, with the requesting user as sender. A null, zero or negative
     * chatUserId leaves the query room-wide.
     */
    @Override
    public MediationRoomViewChatRecordsResponseDTO viewChatRecords(MediationRoomViewChatRecordsRequestDTO reqDTO) {
        MediationRoomViewChatRecordsResponseDTO result = new MediationRoomViewChatRecordsResponseDTO();
        ListMessageReqDTO req = new ListMessageReqDTO();
        req.setPageIndex(1);
        req.setPageSize(Integer.MAX_VALUE);
        req.setRoomId(String.valueOf(reqDTO.getRoomId()));
        req.setKeyword(reqDTO.getKeyword());
        if (reqDTO.getChatUserId() != null && reqDTO.getChatUserId().compareTo(0L) > 0) {
            req.setSenderId(String.valueOf(reqDTO.getUserId()));
            req.setReceiverId(String.valueOf(reqDTO.getChatUserId()));
        }

        List<MessageResponseDTO> messageList = MessageResponseDTO.buildList(mediationRoomDubboService.listMessage(req));
        List<MessageResponseDTO> fileList = new ArrayList<>();
        List<MessageResponseDTO> documentList = new ArrayList<>();
        List<MessageResponseDTO> photoList = new ArrayList<>();
        // Messages without a fileId stay in messageList but go into none of the three file lists.
        for (MessageResponseDTO message : messageList) {
            String fileId = message.getFileId();
            if (fileId == null) {
                continue;
            }

            // Comparing from the enum name keeps a null category from throwing; null, like any
            // category other than DOCUMENT or IMG, ends up in fileList.
            if (CategoryBigEnums.DOCUMENT.name().equals(message.getCategoryBig())) {
                documentList.add(message);
            } else if (CategoryBigEnums.IMG.name().equals(message.getCategoryBig())) {
                photoList.add(message);
            } else {
                fileList.add(message);
            }
        }
        result.setMessageList(messageList);
        result.setDocumentList(documentList);
        result.setPhotoList(photoList);
        result.setFileList(fileList);
        return result;
    }

    /**
     * Creates a chat room for a case and binds it to the case. The check requires that the case
     * has no videoId yet, since that is where the room id is stored. The room is built from the
     * case's personnel, and its returned id is written back as the case's videoId. That id must
     * parse as a Long, or Long.valueOf throws NumberFormatException.
     */
    @Override
    public String saveMediationRoom(AddMediationRoomRequestDTO dto) {
        MediationCaseBaseDTO mediationCaseBaseDTO = caseDubboService.getMediation(Long.valueOf(dto.getCaseId()));
        AssertUtils.assertNull(mediationCaseBaseDTO.getVideoId(), ErrorCode.UNEXCEPTED, "该案件已有调解室");
        ArrayList<MediationCasePersonnelDTO> list = lawCasePersonnelService.getPersonList(CaseMediationRoomConvert.createCasePersonReqDTO(dto.getCaseId()));
        String roomId = mediationRoomDubboService.saveMediationRoom(CaseMediationRoomConvert.createRoomConvertDto(dto.getCaseId(), list));
        // This write is what the membership, mediator and message methods later read to find the
        // room, so it has to follow room creation.
        caseDubboService.updateVideoId(Long.valueOf(dto.getCaseId()), Long.valueOf(roomId));
        return roomId;
    }

    /**
     * Removes meeting users from the room, after checking that the case has a room and that it is
     * the room named in the request. Both ids are compared as strings: videoId 1024 passes only
     * with roomId 1024, and a null roomId becomes "null" and fails.
     */
    @Override
    public DubboResult deleteRoomUser(MediationRoomRequestDTO dto) {
        MediationCaseBaseDTO mediationCaseBaseDTO = caseDubboService.getMediation(Long.valueOf(dto.getCaseId()));
        AssertUtils.assertNotNull(mediationCaseBaseDTO.getVideoId(), ErrorCode.RESULT_IS_NULL, "该案件未创建调解室");
        AssertUtils.assertTrue(mediationCaseBaseDTO.getVideoId().toString().equals(String.valueOf(dto.getRoomId())), APIResultCodeEnums.ILLEGAL_PARAMETER, "参数错误");
        ArrayList<MediationCasePersonnelDTO> list = lawCasePersonnelService.getPersonList(CaseMediationRoomConvert.createCasePersonReqDTO(dto.getCaseId()));
        // getUserInfo is called for its effect on the request's user list, given the case
        // personnel; any result is ignored. It must run before editUserConvertDto reads that list.
        CaseMediationRoomConvert.getUserInfo(dto.getMeetingUserList(), list);
        return mediationRoomDubboService.deleteMediationRoomUser(CaseMediationRoomConvert.editUserConvertDto(dto.getMeetingUserList()), dto.getRoomId());
    }

    /**
     * Uses the same validation and personnel preparation as deleteRoomUser, ending in an add call
     * instead.
     */
    @Override
    public DubboResult addRoomUser(MediationRoomRequestDTO dto) {
        MediationCaseBaseDTO mediationCaseBaseDTO = caseDubboService.getMediation(Long.valueOf(dto.getCaseId()));
        AssertUtils.assertNotNull(mediationCaseBaseDTO.getVideoId(), ErrorCode.RESULT_IS_NULL, "该案件未创建调解室");
        AssertUtils.assertTrue(mediationCaseBaseDTO.getVideoId().toString().equals(String.valueOf(dto.getRoomId())), APIResultCodeEnums.ILLEGAL_PARAMETER, "参数错误");
        ArrayList<MediationCasePersonnelDTO> list = lawCasePersonnelService.getPersonList(CaseMediationRoomConvert.createCasePersonReqDTO(dto.getCaseId()));
        CaseMediationRoomConvert.getUserInfo(dto.getMeetingUserList(), list);
        return mediationRoomDubboService.addMediationRoomUser(CaseMediationRoomConvert.editUserConvertDto(dto.getMeetingUserList()), dto.getRoomId());
    }

    /**
     * Applies one combined membership change. The meeting, delete and add lists are each prepared
     * against the same personnel list and converted, then passed in that order to a single
     * updateMediationRoomUser call.
     */
    @Override
    public DubboResult updateRoomUser(UpdateMediationRoomRequestDTO dto) {
        MediationCaseBaseDTO mediationCaseBaseDTO = caseDubboService.getMediation(Long.valueOf(dto.getCaseId()));
        AssertUtils.assertNotNull(mediationCaseBaseDTO.getVideoId(), ErrorCode.RESULT_IS_NULL, "该案件未创建调解室");
        AssertUtils.assertTrue(mediationCaseBaseDTO.getVideoId().toString().equals(String.valueOf(dto.getRoomId())), APIResultCodeEnums.ILLEGAL_PARAMETER, "参数错误");
        ArrayList<MediationCasePersonnelDTO> list = lawCasePersonnelService.getPersonList(CaseMediationRoomConvert.createCasePersonReqDTO(dto.getCaseId()));
        CaseMediationRoomConvert.getUserInfo(dto.getMeetingUserList(), list);
        CaseMediationRoomConvert.getUserInfo(dto.getDeleteUserList(), list);
        CaseMediationRoomConvert.getUserInfo(dto.getAddUserList(), list);
        return mediationRoomDubboService.updateMediationRoomUser(CaseMediationRoomConvert.editUserConvertDto(dto.getMeetingUserList())
                , CaseMediationRoomConvert.editUserConvertDto(dto.getDeleteUserList()), CaseMediationRoomConvert.editUserConvertDto(dto.getAddUserList()), dto.getRoomId());
    }

    @Override
    public RoomInfoResponseDTO getRoomInfo(CommonIdReqDTO dto) {
        return mediationRoomDubboService.getRoomInfo(dto);
    }

    @Override
    public List<MemberResponseDTO> getRoomUser(MediationRoomUserRequestDTO dto) {
        return mediationRoomDubboService.getRoomUser(dto);
    }

    /**
     * Swaps the mediator in the case's room; dto.getId() is the case id here. The mediator
     * returned by getMediatorByRedistribution goes in the delete list. Every person of type
     * MEDIATOR now on the case goes in the add list, and the meeting list is left empty. The room
     * id is taken from the case's videoId, not from the request.
     */
    @Override
    public DubboResult updateMediator(CommonIdReqDTO dto) {
        MediationCaseBaseDTO mediationCaseBaseDTO = caseDubboService.getMediation(dto.getId());
        AssertUtils.assertNotNull(mediationCaseBaseDTO.getVideoId(), ErrorCode.RESULT_IS_NULL, "该案件未创建调解室");
        MediationCasePersonnelDTO mediationCasePersonnelDTO = lawCasePersonnelService.getMediatorByRedistribution(dto);
        // Without a mediator from redistribution there is nothing to remove, so this check stops
        // the call before the room is touched.
        AssertUtils.assertNotNull(mediationCasePersonnelDTO, ErrorCode.RESULT_IS_NULL, "未获取到申请重新分配调解员");
        CasePersonReqDTO reqDTO = new CasePersonReqDTO();
        reqDTO.setCaseId(dto.getId());
        reqDTO.setCaseUserType(CaseUserTypeEnum.MEDIATOR.toString());
        ArrayList<MediationCasePersonnelDTO> list = lawCasePersonnelService.getPersonList(reqDTO);
        ArrayList<MediationCasePersonnelDTO> deleteList = new ArrayList<>();
        deleteList.add(mediationCasePersonnelDTO);
        return mediationRoomDubboService.updateMediationRoomUser(new ArrayList<>()
                , CaseMediationRoomConvert.editMediatorConvertDto(deleteList), CaseMediationRoomConvert.editMediatorConvertDto(list), mediationCaseBaseDTO.getVideoId().toString());
    }

    /**
     * Forwards file and message id pairs for a status change, after checking that videoId is the
     * case's room. Ids are copied unchanged, one request entry per input file, so an empty files
     * list sends an empty list.
     */
    @Override
    public DubboResult updateFileStatus(List<FilesRequestDTO> files, Long caseId, Long videoId) {
        MediationCaseBaseDTO mediationCaseBaseDTO = caseDubboService.getMediation(caseId);
        // Long.equals compares values, so a stored videoId of 1024 passes only when the parameter
        // is 1024; a null parameter fails the check.
        AssertUtils.assertTrue(mediationCaseBaseDTO.getVideoId().equals(videoId), APIResultCodeEnums.ILLEGAL_PARAMETER, "参数错误");
        List<UpdateFileStatusReqDTO> list = new ArrayList<>();
        for (FilesRequestDTO filesRequestDTO : files) {
            UpdateFileStatusReqDTO updateFileStatusReqDTO = new UpdateFileStatusReqDTO();
            updateFileStatusReqDTO.setFileId(filesRequestDTO.getFileId());
            updateFileStatusReqDTO.setMessageId(filesRequestDTO.getMessageId());
            list.add(updateFileStatusReqDTO);
        }
        return mediationRoomDubboService.updateFileStatus(list);
    }

    @Override
    public Boolean isExistUnreadMessage(MediationRoomUserRequestDTO dto) {
        return mediationRoomDubboService.isExistUnreadMessage(dto);
    }

    /**
     * Posts a case-event notice into the case's room, but only when the app name is HEBEIODR or
     * HUAIANODR, ignoring case. Other apps, and cases without a room, return without sending. The
     * template is the dictionary entry keyed by the object type's name, and its placeholders are
     * filled according to the type.
     */
    @Override
    public void sendMessage(CaseCirculationMessageRequestDTO dto) {
        if (!"HEBEIODR".equalsIgnoreCase(AppNameContextHolder.getAppName()) && !AppNameEnums.HUAIANODR.name().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            return;
        }
        MediationCaseBaseDTO mediationCaseBaseDTO = caseDubboService.getMediation(dto.getCaseId());
        if (mediationCaseBaseDTO.getVideoId() == null) {
            return;
        }
        // The sender defaults to id "0" named "admin"; only MEETING_MESSAGE replaces it with the
        // logged-in user.
        String senderId = "0";
        String senderName = "admin";
        DictionaryInfoDTO dictionaryInfoDTO = dictionaryDubboService.getDictionary(dto.getObjectType().toString());
        String content = "";
        switch (dto.getObjectType()) {
            case SUCCESS_CASE_MESSAGE:
                // Example: a template "Case #caseNo# closed" with caseNo "A-1" gives "Case A-1
                // closed".
                content = dictionaryInfoDTO.getValue().replace("#caseNo#", mediationCaseBaseDTO.getCaseNo());
                break;
            case MEETING_MESSAGE:
                senderId = JWTContextUtil.getCurrentUserId();
                senderName = JWTContextUtil.getCurrentUserName();
                // A new SimpleDateFormat is made per call because that class is not thread-safe
                // and must not be shared across requests.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                content = dictionaryInfoDTO.getValue().replace("#date#", sdf.format(dto.getOrderTime())).replace("#meetingType#", dto.getMeetingTypeNewEnum().getName());
                break;
            // Every other type fills #userName# with the current user's name, while the sender
            // stays admin.
            default:
                content = dictionaryInfoDTO.getValue().replace("#userName#", JWTContextUtil.getCurrentUserName());
        }
        // The same text fills both content slots. fastjson then serializes the DTO into the
        // message body, which is addressed to the room id held in the case's videoId.
        CaseCirculationContentRequestDTO contentDTO = new CaseCirculationContentRequestDTO(content, content, dto.getObjectType().toString(), dto.getObjectId(), dto.getMeetingVidoId(), dto.getObjectId());
        CaseCirculationMessageDTO reqDTO = new CaseCirculationMessageDTO(senderId, senderName, JSONObject.toJSONString(contentDTO), mediationCaseBaseDTO.getVideoId());
        caseCirculationProducer.sendCaseCirculationMessage(reqDTO);
    }

    /**
     * Posts a document notice, under the same app-name gate and room check as sendMessage. The
     * document is loaded from objectId, its case from the document's caseId, and the sender from
     * dto.getUserId(), which must parse as a Long. setObjectType must run before the dictionary
     * lookup and the switch, because it may rewrite SIGNATURE into one of the two document types.
     */
    @Override
    public void sendDocumentMessage(CaseCirculationMessageRequestDTO dto) {
        if (!"HEBEIODR".equalsIgnoreCase(AppNameContextHolder.getAppName()) && !AppNameEnums.HUAIANODR.name().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            return;
        }
        LawDocumentResDTO lawDocumentResDTO = documentDubboService.getDocumentById(dto.getObjectId().longValue());
        MediationCaseBaseDTO mediationCaseBaseDTO = caseDubboService.getMediation(lawDocumentResDTO.getCaseId());
        if (mediationCaseBaseDTO.getVideoId() == null) {
            return;
        }
        CommonUserSearchResDTO commonUserSearchResDTO = userDubboService.searchCommonUser(Long.valueOf(dto.getUserId()));
        setObjectType(lawDocumentResDTO, dto);
        String senderId = String.valueOf(commonUserSearchResDTO.getUserId());
        String senderName = commonUserSearchResDTO.getUserName();
        String content = "";
        DictionaryInfoDTO dictionaryInfoDTO = dictionaryDubboService.getDictionary(dto.getObjectType().toString());
        // Types other than CONFIRM_DOCUMENT_MESSAGE and SEND_DOCUMENT_MESSAGE fall to the empty
        // default, so the message is still sent, with empty content.
        switch (dto.getObjectType()) {
            case CONFIRM_DOCUMENT_MESSAGE:
                // A DISSENT_RECORD document borrows the SEND_DOCUMENT_MESSAGE template with false
                // and keeps the user as sender. Other documents get the confirm template filled
                // with the user's name, and the sender switches to admin.
                if (lawDocumentResDTO.getDocumentType().equals(DocumentTypeEnum.DISSENT_RECORD.toString())) {
                    dictionaryInfoDTO = dictionaryDubboService.getDictionary(CaseCirculationMessageEnum.SEND_DOCUMENT_MESSAGE.toString());
                    content = MediationRoomUtil.sendDocumentMessage(dictionaryInfoDTO.getValue(), false, lawDocumentResDTO.getDocumentName());
                    break;
                }
                content = MediationRoomUtil.confirmDocumentMessage(dictionaryInfoDTO.getValue(), lawDocumentResDTO.getDocumentName(), senderName);
                senderId = "0";
                senderName = "admin";
                break;
            case SEND_DOCUMENT_MESSAGE:
                content = MediationRoomUtil.sendDocumentMessage(dictionaryInfoDTO.getValue(), true, lawDocumentResDTO.getDocumentName());
                break;
            default:
        }
        // Unlike sendMessage, the content carries the document's type, id and meetingId rather
        // than the request's objectType and objectId.
        CaseCirculationContentRequestDTO contentDTO = new CaseCirculationContentRequestDTO(content, content, lawDocumentResDTO.getDocumentType(), lawDocumentResDTO.getDocumentId(), null, lawDocumentResDTO.getMeetingId());
        CaseCirculationMessageDTO reqDTO = new CaseCirculationMessageDTO(senderId, senderName, JSONObject.toJSONString(contentDTO), mediationCaseBaseDTO.getVideoId());
        caseCirculationProducer.sendCaseCirculationMessage(reqDTO);
    }

    /**
     * Rewrites dto's objectType in place, and only when it is SIGNATURE. The user gets
     * SEND_DOCUMENT_MESSAGE if they are the case's mediator, and CONFIRM_DOCUMENT_MESSAGE
     * otherwise. Example: mediator id 42 with userId "42" gives SEND; with "57" it gives CONFIRM.
     * A null mediator id becomes the string "null", so any numeric userId gets CONFIRM.
     */
    public void setObjectType(LawDocumentResDTO lawDocumentResDTO, CaseCirculationMessageRequestDTO dto) {
        if (dto.getObjectType().equals(CaseCirculationMessageEnum.SIGNATURE)) {
            Long mediatorId = documentDubboService.getMediationIdByCaseId(lawDocumentResDTO.getCaseId());
            if (String.valueOf(mediatorId).equals(dto.getUserId())) {
                dto.setObjectType(CaseCirculationMessageEnum.SEND_DOCUMENT_MESSAGE);
            } else {
                dto.setObjectType(CaseCirculationMessageEnum.CONFIRM_DOCUMENT_MESSAGE);
            }
        }
    }
}
