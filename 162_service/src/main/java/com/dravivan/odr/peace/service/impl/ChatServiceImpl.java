/*
 * Serves the chat side of online mediation rooms by calling remote room, unread-message, user and
 * mediation-room services and turning their results into response DTOs. Most remote calls are
 * followed by an assertion on isSuccess, so a failed call aborts the request. listAllMessage is
 * the central reader: it loads a page of messages, adds the reader to each message's read list,
 * adjusts voice-call texts for the viewer, fills read statistics and attaches sender avatars.
 * intoMediationRoom builds the room landing view through getUserInfoList and getLastMessage, and
 * getLastMessage goes back through listAllMessage. Evidence listing, permission checks and
 * permission edits all rest on getDataPermission, which reduces the caller to one permission value
 * for a mediation room.
 */
package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.basic.chat.api.RoomMediationApi;
import com.dravivan.basic.chat.api.dto.request.EditEvidencePermissionDTO;
import com.dravivan.basic.chat.api.dto.request.InductionEvidenceReqDTO;
import com.dravivan.basic.chat.api.dto.request.LoadMessageReqDTO;
import com.dravivan.basic.chat.api.dto.request.RevokeMsgDto;
import com.dravivan.basic.chat.api.dto.request.RoomAttributeInfoResDTO;
import com.dravivan.basic.chat.api.dto.response.EvidencePermissionResDTO;
import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.basic.chat.api.dto.response.MemberRoomsNewResDTO;
import com.dravivan.basic.chat.api.dto.response.MemberRoomsResDTO;
import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.dto.response.RoomResDTO;
import com.dravivan.basic.chat.api.enums.CallStatusEnums;
import com.dravivan.basic.chat.api.enums.MessageResourceEnums;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.enums.ColumnEnums;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.MemberRoleTypeEnums;
import com.dravivan.odr.peace.domain.dto.IntoRoomMediationDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ChatMsgRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CheckFileDataPermissionRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.EditEvidencePermissionRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.EvidencePermissionRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.InductionEvidenceRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.IntoMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.EvidenceProviderResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.EvidenceReviewPermissionResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.GroupChatMsgResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntoRoomMediationResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MessageResponseDTO;
import com.dravivan.odr.peace.im.api.UnreadMessageApi;
import com.dravivan.odr.peace.im.api.dto.response.UnreadMessageListResponseDTO;
import com.dravivan.odr.peace.service.ChatService;
import com.dravivan.odr.peace.service.backend.user.UserDubboService;
import com.dravivan.odr.peace.service.convert.ChatConvertUtils;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.enums.MediationMeetingTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ChatServiceImpl implements ChatService {

    private static final Logger log = LoggerFactory.getLogger(ChatServiceImpl.class);

    /**
     * Chat room client: rooms, member lists, message pages, read marks, revoking, evidence lists
     * and evidence permissions.
     */
    @Resource
    private RoomApi roomApi;
    /**
     * Supplies per-user unread summaries for the rooms under one mediation room, used only by
     * intoMediationRoom.
     */
    @Resource
    private UnreadMessageApi unreadMessageApi;

    /**
     * Batch lookup of user profiles by numeric id; supplies avatar urls, phone numbers and
     * facial-verification flags.
     */
    @Resource
    private UserDubboService userDubboService;

    /**
     * Mediation-room client: meeting records, parent and child meetings, room users with their
     * meeting roles, and the verification flag.
     */
    @Resource
    private MediationRoomApi mediationRoomApi;

    /**
     * Room attribute and member lookups used by inductionEvidence and setMemeberName to label
     * evidence by its source room.
     */
    @Resource
    private RoomMediationApi roomMediationApi;
    /**
     * 生效义务提醒结果通知系统id
     */
    @Value("${obligationNotice.userId}")
    private Long firstMsgSenderId;

    /**
     * Returns one converted page of messages with the remote paging totals, without the read
     * tracking, call-text changes or avatars that listAllMessage adds.
     */
    @Override
    public PageInfo<MessageResponseDTO> oneToOneMessageList(ChatMsgRequestDTO dto) {
        DubboResult<PageInfo<MessageResDTO>> result = roomApi.listMessage(ChatConvertUtils.toListMessageReqDTO(dto));
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, result.getMessage());
        PageInfo<MessageResDTO> pageInfo = result.getData();
        List<MessageResponseDTO> list = ChatConvertUtils.toChatResDTO(result.getData().getList());
        // The page is rebuilt around the converted list, so the total, index and size come
        // straight from the remote page.
        return new PageInfo<>(list, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * Loads a message page and, for each message in parallel, records the reader, rewrites
     * voice-call texts, computes read statistics and sets the avatar. It also writes read marks
     * back to the room service, so calling it is not a read-only query; getLastMessage relies on
     * this path too.
     */
    @Override
    public PageInfo<MessageResponseDTO> listAllMessage(ChatMsgRequestDTO dto) {
        // Captured on the request thread because the workers below set this same value before
        // their remote calls.
        final String appName = AppNameContextHolder.getAppName();
        log.info("listAllMessage appName is :{}", appName);

        // The reader is either the explicit sender field or the logged-in user.
        String currentUserId;
        /* 如果传了sender的值 则以sender为已读人员，否则取当前登录用户*/
        if (StringUtils.isNotBlank(dto.getSender())) {
            // The sender is cleared before dto is converted for listMessage, so it only names the
            // reader here.
            currentUserId = dto.getSender();
            // 清空sender
            dto.setSender(null);
        } else {
            // Used when the request carries no sender; getLastMessage takes this branch, because
            // it sets only the receiver.
            currentUserId = JWTContextUtil.getCurrentUserId();
        }

        // The room must exist, since its member list is the basis of every read and unread count
        // below.
        DubboResult<RoomResDTO> roomInfoRes = roomApi.getRoom(dto.getRoomId());
        AssertUtils.assertFalse(roomInfoRes == null || roomInfoRes.getData() == null, ErrorCode.RESULT_EMPTY, "房间id有误");
        List<MemberResDTO> members = roomInfoRes.getData().getMembers();

        // Copied into a final local so the anonymous Runnable can read it.
        final String currentUserIdFinal = currentUserId;
        DubboResult<PageInfo<MessageResDTO>> dubboResult = roomApi.listMessage(ChatConvertUtils.toListMessageReqDTO(dto));
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        PageInfo<MessageResDTO> pageInfo = dubboResult.getData();
        List<MessageResponseDTO> list = ChatConvertUtils.toChatResDTO(dubboResult.getData().getList());

        // Distinct sender ids are parsed to Long and resolved in one batch before the threads
        // start; messages without a sender are skipped, and a non-numeric id fails here with
        // NumberFormatException.
        List<Long> userIds = list.stream().map(MessageResponseDTO::getSender).filter(sender -> Objects.nonNull(sender)).map(MemberResDTO::getMemberId).map(id -> Long.parseLong(id)).distinct().collect(Collectors.toList());
        Map<Long, UserInfoDTO> userInfoMap = userDubboService.getUserInfoMap(userIds);
        // A fresh pool of 10 threads is created per call and shut down after the latch opens.
        ExecutorService executor = Executors.newFixedThreadPool(10);
        // One count per message; await below returns only when every task has counted down.
        CountDownLatch cdl = new CountDownLatch(list.size());
        log.info("====== 线程开始 =====");
        for (MessageResponseDTO res : list) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Logs whatever app name the pooled thread still holds from earlier work,
                        // then replaces it with the request's value.
                        String threadAppName = AppNameContextHolder.getAppName();
                        log.info("threadAppName is :{}", threadAppName);
                        AppNameContextHolder.setAppName(appName);
                        // The stored read list is a comma-joined id string; a blank value becomes
                        // an empty string before splitting, and distinct drops repeated ids.
                        String userIdsStr = StringUtils.isNotBlank(res.getUserIds()) ? res.getUserIds() : "";
                        List<String> readUserIds = Arrays.stream(StringUtils.split(userIdsStr, ",")).distinct().collect(Collectors.toList());
                        // The write-back happens only when the reader is missing, e.g. stored
                        // "3,5" and reader 7 sends "3,5,7" to addUserId and updates the response;
                        // a reader already listed causes no remote call.
                        if (!readUserIds.contains(currentUserIdFinal)) {
                            // 将最近访问的userId添加到里
                            log.info("添加已读人员id：{}", currentUserIdFinal);
                            readUserIds.add(currentUserIdFinal);
                            String joinUserIds = String.join(",", readUserIds);
                            roomApi.addUserId(res.getId(), joinUserIds);
                            res.setUserIds(joinUserIds);
                        }
                        // 是否未应答
                        if (res.getMessageContent().equals("对方无应答")
                                && MessageResourceEnums.VOICE_CALL.name().equals(res.getMessageResource())
                                && res.getSender() != null
                                && !res.getSender().getMemberId().equals(currentUserIdFinal)) {
                            // The no-answer text is reworded only for viewers who did not place
                            // the call.
                            res.setMessageContent("未应答");
                        }
                        // 是否已取消
                        if (res.getMessageContent().equals("已取消")
                                && MessageResourceEnums.VOICE_CALL.name().equals(res.getMessageResource())
                                && res.getSender() != null
                                && !res.getSender().getMemberId().equals(currentUserIdFinal)) {
                            // The cancelled text is reworded only for viewers who did not place
                            // the call.
                            res.setMessageContent("对方已取消");
                        }
                        // 是否已拒绝
                        if (res.getMessageContent().equals("已拒绝")
                                && MessageResourceEnums.VOICE_CALL.name().equals(res.getMessageResource())
                                && res.getSender() != null
                                && res.getSender().getMemberId().equals(currentUserIdFinal)) {
                            // Unlike the two cases above, the rejected text is reworded when the
                            // viewer is the caller.
                            res.setMessageContent("对方已拒绝");
                        }
                        // 判断是否全部已读
                        if (dto.getIsAllRead() && res.getSender() != null) {
                            // When the request asks for full read status, every message with a
                            // sender gets statistics; messages without a sender never do.
                            getReadStatus(readUserIds, members, res);
                        } else {
                            // 仅查看自己发送消息的已读未读
                            log.info("listAllMessage @currentUserId:{}", currentUserIdFinal);
                            // 如果是系统，不需要未读
                            if (res.getSender() != null && res.getSender().getMemberId().equals(currentUserIdFinal)) {
                                // Otherwise only the viewer's own messages get statistics; the
                                // viewer's own message to themselves counts as read because the
                                // reader was added above.
                                getReadStatus(readUserIds, members, res);
                            }
                        }
                        MemberResDTO sender = res.getSender();
                        // A message without a sender is treated as a system message.
                        if (Objects.nonNull(sender)) {
                            // 返回前清除sender的roomId
                            sender.setRoomId(null);
                            // The avatar comes from the batch map built before the threads; the
                            // sender's room id is cleared first so it is not returned.
                            res.setSenderHeadUrl(userInfoMap.get(Long.parseLong(sender.getMemberId())).getHeadPortraitUrl());
                        } else {
                            // System messages take the avatar of the configured firstMsgSenderId,
                            // looked up again for each such message.
                            Map<Long, UserInfoDTO> user = userDubboService.getUserInfoMap(Arrays.asList(firstMsgSenderId));
                            res.setSenderHeadUrl(StringUtils.trimToEmpty(user.get(firstMsgSenderId).getHeadPortraitUrl()));
                        }
                    } catch (Exception e) {
                        // Any exception is logged and that message keeps whatever was set before
                        // the failure, while the rest of the page still returns.
                        log.info("thread error 查询聊天记录多线程错误:", e);
                    }
                    // Counted down outside the try, so a task that throws an Exception still
                    // releases the latch.
                    cdl.countDown();
                }
            });
        }
        try {
            // An interrupt ends the wait without being rethrown or restored, and processing
            // continues with the results so far.
            cdl.await();
        } catch (InterruptedException ignore) {
        }
        // shutdown lets queued tasks finish but accepts no new ones; after a full await, nothing
        // is left running.
        executor.shutdown();
        log.info("====== 线程结束 =====");
        // Drops voice-call messages whose text equals the INTERRUPT status when someone else sent
        // them. Messages without a sender, and the viewer's own messages, are kept, so a page of
        // 10 with two such foreign records returns 8 items while keeping the remote total.
        List<MessageResponseDTO> resultList = list.stream()
                .filter(x -> !MessageResourceEnums.VOICE_CALL.name().equals(x.getMessageResource())
                || !CallStatusEnums.INTERRUPT.getMsg().equals(x.getMessageContent())
                || x.getSender() == null || currentUserIdFinal.equals(x.getSender().getMemberId())
                ).collect(Collectors.toList());
        return new PageInfo<>(resultList, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * Decides all-read only by comparing counts: the read-id list size against the room member
     * count. Otherwise unread users are the members missing from the list, and read users are
     * listed members other than the sender. For example, with 5 members and read ids [sender, A],
     * unread is 3 and readNum is 5 - 3 - 1 = 1. The 1 subtracted is the sender, so the sender is
     * expected to be a member on the read list.
     */
    private static void getReadStatus(List<String> readUserIds, List<MemberResDTO> members, MessageResponseDTO res) {
        // 识别是否全部已读 全部已读true
        if (readUserIds.size() == members.size()) {
            // The counts and user lists are left unset in this branch.
            res.setAllRead(true);
        } else {
            // A read id that is not a room member does not affect this list, though it still
            // counts in the size check above.
            List<MemberResDTO> unReadUsers = members.stream().filter(x -> !readUserIds.contains(x.getMemberId())).collect(Collectors.toList());
            res.setUnReadNum(unReadUsers.size());
            res.setUnReadUsers(unReadUsers);

            // Reads res.getSender(), so both callers only call this for messages with a sender.
            List<MemberResDTO> readUsers = members.stream().filter(x -> readUserIds.contains(x.getMemberId()) && !res.getSender().getMemberId().equals(x.getMemberId())).collect(Collectors.toList());
            // Computed from counts rather than from readUsers.size(); the two agree when the
            // sender is a member on the read list.
            res.setReadNum(members.size() - unReadUsers.size() - 1);
            res.setReadUsers(readUsers);
        }
    }


    /**
     * Builds the view a member sees on entering a mediation room: room name and status, group-chat
     * preview, the counterpart members with their private rooms, unread counts and case
     * attributes. A mediator sees ordinary members, and an ordinary member sees mediators.
     */
    @Override
    public IntoRoomMediationResponseDTO intoMediationRoom(IntoMediationRoomUserRequestDTO reqDTO) {
        IntoRoomMediationResponseDTO responseDTO = new IntoRoomMediationResponseDTO();
        List<IntoRoomMediationDTO> intoRoomMediationDTOList = Lists.newArrayList();
        String groupRoomId = reqDTO.getRoomId();
        // Lists every room of the member's mediation room, including the group chat and the
        // private chats, as entries that carry member id, subject type, role and business
        // attributes.
        DubboResult<ArrayList<MemberRoomsNewResDTO>> allRoomInfoDubbo = roomApi.queryAllNewRoomInfo(reqDTO.getBizRoomId(),reqDTO.getMemberId());
        AssertUtils.assertTrue(allRoomInfoDubbo.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, allRoomInfoDubbo.getMessage());

        ArrayList<MemberRoomsNewResDTO> memberRooms = allRoomInfoDubbo.getData();
        log.info("查询allRoomInfoDubbo: " + JSONObject.toJSONString(memberRooms));
        // The member must appear in that list, and a group room id must be given, before any
        // further remote calls.
        boolean isInRoom=memberRooms.stream().anyMatch(m->StringUtils.equals(m.getMemberId(),reqDTO.getMemberId()));
        AssertUtils.assertTrue(isInRoom, APIResultCodeEnums.ILLEGAL_PARAMETER, "当前用户不属于该调解室!");
        AssertUtils.assertHasText(groupRoomId, APIResultCodeEnums.ILLEGAL_PARAMETER, "群聊房间不能为空!");
        // Private-chat entries supply the room id that links the viewer to each counterpart.
        List<MemberRoomsNewResDTO> allRoomUserInfoList=memberRooms.stream().filter(m->"PRIVATE_CHAT".equals(m.getSubjectType())).collect(Collectors.toList());
        log.info("查询allRoomUserInfoList: " + JSONObject.toJSONString(allRoomUserInfoList));

        // The room name comes from the business-attribute JSON of the first group-chat entry.
        Optional<String> optionalAttr=memberRooms.stream().filter(m->"GROUP_CHAT".equals(m.getSubjectType())).map(MemberRoomsResDTO::getBizAttrJson).findFirst();
        String bizAttrJson=optionalAttr.get();
        JSONObject  json=(JSONObject) JSONObject.parse(bizAttrJson);
        responseDTO.setBizRoomName(json.getString("roomName"));
        // 取出群成员
        DubboResult<RoomResDTO> dubboResult = roomApi.getRoom(groupRoomId);
        // The member count below counts every group member, before the role filter narrows
        // memberList.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        RoomResDTO roomResDTO = dubboResult.getData();
        List<MemberResDTO> memberList = dubboResult.getData().getMembers();
        log.info("查询memberList: " + JSONObject.toJSONString(memberList));
        log.info("查询调解室房间信息: " + JSONObject.toJSONString(roomResDTO));
        responseDTO.setRoomId(groupRoomId);
        responseDTO.setBizRoomId(reqDTO.getBizRoomId());
        // Set before filtering, so it reflects the whole group.
        responseDTO.setMemberCount(memberList.size());
        responseDTO.setRoomStatus(roomResDTO.getRoomStatus());

        // Maps a counterpart's member id to the private room shared with the viewer;
        // Collectors.toMap throws IllegalStateException if one member id appears in two matching
        // private rooms.
        Map<String, String> allRoomUserInfoMap;
        // 调解员查看普通成员，普通成员查看调解员
        if (reqDTO.getMaster()) {
            // A master sees non-master members, matched with private rooms whose role type is
            // NORMAL.
            memberList = memberList.stream().filter(m -> !m.isMaster()).collect(Collectors.toList());
            allRoomUserInfoMap = allRoomUserInfoList.stream().filter(r ->
                    MemberRoleTypeEnums.NORMAL.name().equals(r.getMemberRoleType())).collect(Collectors.toMap(MemberRoomsResDTO::getMemberId,
                    MemberRoomsNewResDTO::getId));
        } else {
            // A non-master sees masters only, matched with private rooms whose role type is
            // MASTER.
            memberList = memberList.stream().filter(MemberResDTO::isMaster).collect(Collectors.toList());
            allRoomUserInfoMap = allRoomUserInfoList.stream().filter(r ->
                    MemberRoleTypeEnums.MASTER.name().equals(r.getMemberRoleType())).collect(Collectors.toMap(MemberRoomsResDTO::getMemberId,
                    MemberRoomsNewResDTO::getId));
        }
        // 查询该调解室下的用户未读消息
        DubboResult<ArrayList<UnreadMessageListResponseDTO>> dubboRs = unreadMessageApi.getUnreadMessageListByUserIdAndSubjectId(reqDTO.getMemberId(), reqDTO.getBizRoomId());
        // Unread entries are keyed by user and by mediation-room id; a null or empty result
        // becomes an empty list so the maps below still build.
        AssertUtils.assertTrue(dubboRs.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboRs.getMessage());
        List<UnreadMessageListResponseDTO> unreadMessageList = dubboRs.getData();
        if(CollectionUtils.isEmpty(unreadMessageList)){
            unreadMessageList = Lists.newArrayList();
        }

        // 判断当前房间信息是否需要认证
        DubboResult<Boolean> booleanDubboResult = mediationRoomApi.getAuthFlagByMediationRoomId(Long.parseLong(reqDTO.getBizRoomId()));
        // The verification flag is taken as returned, and may be null.
        AssertUtils.assertTrue(booleanDubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, booleanDubboResult.getMessage());
        responseDTO.setIsVerify(booleanDubboResult.getData());

        log.info("查询某调解室下的未读消息: " + JSONObject.toJSONString(unreadMessageList));
        // Unread entries of the private rooms, keyed by room id; the group room is excluded, and a
        // repeated room id makes toMap throw.
        Map<String, UnreadMessageListResponseDTO> unreadMsgOneToOneMap = unreadMessageList.stream().filter(dto -> !reqDTO.getRoomId().equals(dto.getRoomId())).collect(Collectors.toMap(UnreadMessageListResponseDTO::getRoomId, Function.identity()));

        // 群聊未读信息
        UnreadMessageListResponseDTO groupChatNoReadMsg = unreadMessageList.stream().filter(dto -> reqDTO.getRoomId().equals(dto.getRoomId())).findFirst().orElse(new UnreadMessageListResponseDTO());
        // A missing group entry becomes an empty DTO with the room id set, so the conversion
        // always has the room to report on.
        groupChatNoReadMsg.setRoomId(reqDTO.getRoomId());
        GroupChatMsgResponseDTO msgResponseDTO = ChatConvertUtils.toGroupChatMsgResponseDTO(groupChatNoReadMsg);
        // With unread messages the converted summary already carries the preview; otherwise the
        // preview is loaded as the last message.
        Integer unReadGroupCount = msgResponseDTO.getUnreadMessageCount();
        if (Objects.isNull(unReadGroupCount) || unReadGroupCount == 0) {
            // Goes through listAllMessage, so the current user is added to that message's read
            // list as a side effect.
            MessageResponseDTO lastMsg = getLastMessage(reqDTO.getRoomId(), reqDTO.getMemberId());
            if (Objects.nonNull(lastMsg.getSender())) {
                msgResponseDTO.setUserRoleType(lastMsg.getSender().getMemberType());
                msgResponseDTO.setMemberName(lastMsg.getSender().getMemberName());
            }
            msgResponseDTO.setCategoryBig(lastMsg.getCategoryBig());
            msgResponseDTO.setLastMessageTime(lastMsg.getCreateTime());
            msgResponseDTO.setLastMessageContent(lastMsg.getMessageContent());
            msgResponseDTO.setMessageResource(lastMsg.getMessageResource());
        }
        responseDTO.setGroupChatMsg(msgResponseDTO);
        // Builds the counterpart list, which costs several remote calls per member.
        responseDTO.setMembers(getUserInfoList(reqDTO, intoRoomMediationDTOList, memberList, allRoomUserInfoMap, unreadMsgOneToOneMap,Long.parseLong(reqDTO.getBizRoomId())));

        // The meeting's extended JSON supplies the case type under the key from
        // ColumnEnums.CASE_TYPE; without it the case type stays unset.
        DubboResult<CaseMeetingRoomInfoResDTO> meetingInfo =  mediationRoomApi.selectCaseMeetingInfo(Long.parseLong(reqDTO.getBizRoomId()));
        CaseMeetingRoomInfoResDTO caseMeetingRoomInfo = meetingInfo.getData();
        if (caseMeetingRoomInfo.getExpandAttribute() != null){
            JSONObject meetingJson = JSONObject.parseObject(caseMeetingRoomInfo.getExpandAttribute());
            responseDTO.setCaseType(meetingJson.getString(ColumnEnums.CASE_TYPE.desc()));
        }

        log.info("进入调解室返回参: " + responseDTO);

        return responseDTO;
    }

    /**
     * Fills the passed list with one entry per counterpart and returns the same list. Unread data
     * comes from the one-to-one map, the private room from allRoomUserInfoMap, profile data from a
     * batch user lookup and litigation fields from the mediation-room user record.
     */
    private List<IntoRoomMediationDTO> getUserInfoList(IntoMediationRoomUserRequestDTO reqDTO, List<IntoRoomMediationDTO> intoRoomMediationDTOList, List<MemberResDTO> memberList, Map<String, String> allRoomUserInfoMap, Map<String, UnreadMessageListResponseDTO> unreadMsgOneToOneMap,Long bizRoomId) {
        // Member ids must be numeric; they are parsed to Long for the batch lookup.
        List<Long> userIds = memberList.stream().map(m -> Long.parseLong(m.getMemberId())).distinct().collect(Collectors.toList());
        Map<Long, UserInfoDTO> userInfoMap = userDubboService.getUserInfoMap(userIds);
        for (MemberResDTO m : memberList) {
            // A user missing from the lookup gets an empty DTO, so avatar, phone and verification
            // flag stay null.
            UserInfoDTO userInfoDTO = userInfoMap.getOrDefault(Long.parseLong(m.getMemberId()), new UserInfoDTO());
            // The unread entry is looked up by the member's room id from the group member list,
            // and a missing one becomes an empty DTO with a count of 0.
            UnreadMessageListResponseDTO unreadOneToOneMsg = unreadMsgOneToOneMap.getOrDefault(m.getRoomId(), new UnreadMessageListResponseDTO());
            Integer unReadCount = unreadOneToOneMsg.getUnreadCount();
            unReadCount = Objects.isNull(unReadCount) ? 0 : unReadCount;
            IntoRoomMediationDTO roomInfo = new IntoRoomMediationDTO();
            // Every counterpart must have a private room with the viewer, or the whole request
            // fails with a data error.
            String roomId = allRoomUserInfoMap.get(m.getMemberId());
            AssertUtils.assertHasText(roomId, APIResultCodeEnums.FAIL_DATABASE, "房间人员数据有误");
            roomInfo.setRoomId(roomId);
            roomInfo.setMemberId(m.getMemberId());
            roomInfo.setHeadUrl(userInfoDTO.getHeadPortraitUrl());
            roomInfo.setMemberName(m.getMemberName());
            roomInfo.setIsFacialVerify(userInfoDTO.getIsFacialVerify());
            roomInfo.setUnreadMessageCount(unReadCount);
            roomInfo.setLastMessageTime(unreadOneToOneMsg.getLastUpdateTime());
            roomInfo.setLastMessageContent(unreadOneToOneMsg.getMessageContent());
            roomInfo.setCategoryBig(unreadOneToOneMsg.getMessageType());
            roomInfo.setMessageResource(unreadOneToOneMsg.getMessageResource());
            roomInfo.setMeetingUserType(m.getMemberType());
            roomInfo.setMobilePhone(userInfoDTO.getMobilePhone());
            // A count of 0 replaces the preview fields with the newest message of the private
            // room.
            if (unReadCount == 0) {
                log.info("进入getLastMessage: " + roomInfo);
                // Goes through listAllMessage, so the current user's read mark is written on that
                // message.
                MessageResponseDTO lastMsg = getLastMessage(roomInfo.getRoomId(), m.getMemberId());
                roomInfo.setCategoryBig(lastMsg.getCategoryBig());
                roomInfo.setLastMessageTime(lastMsg.getCreateTime());
                roomInfo.setLastMessageContent(lastMsg.getMessageContent());
                // A null resource stays null here instead of becoming the text "null".
                roomInfo.setMessageResource(Objects.toString(lastMsg.getMessageResource(),null));
            }
            // Only the first returned record is used; its extended JSON holds the litigant fields
            // under keys from ColumnEnums.
            DubboResult<ArrayList<MediationRoomUserInfoResDTO>> result = mediationRoomApi.getMediationRoomUserInfoList(Long.parseLong(m.getMemberId()), bizRoomId);
            if (result.getData() != null && result.getData().size() > 0){
                MediationRoomUserInfoResDTO meetingUser = result.getData().get(0);
                if (meetingUser.getExpandAttribute() != null){
                    JSONObject json = JSONObject.parseObject(meetingUser.getExpandAttribute());
                    roomInfo.setLitigantType(json.getInteger(ColumnEnums.LITIGANT_TYPE.desc()));
                    roomInfo.setCreditCode(json.getString(ColumnEnums.CREDIT_CODE.desc()));
                    roomInfo.setOriginalLitigationStatus(json.getInteger(ColumnEnums.ORIGINAL_LITIGATION_STATUS.desc()));
                    roomInfo.setUnitName(json.getString(ColumnEnums.UNIT_NAME.desc()));
                    roomInfo.setIsUndertaker(json.getInteger(ColumnEnums.IS_UNDERTAKER.desc()));
                    roomInfo.setLitigationStatus(json.getInteger(ColumnEnums.LITIGATION_STATUS.desc()));
                }
                // The record's remark is returned as the temporary user id, even when the extended
                // JSON is absent.
                roomInfo.setUserTempId(meetingUser.getRemark());
            }
            intoRoomMediationDTOList.add(roomInfo);
        }
        return intoRoomMediationDTOList;
    }

    /**
     * Fetches the newest message of a room as a one-item page from listAllMessage. memberId is
     * sent as the receiver; the reader is still the logged-in user.
     */
    private MessageResponseDTO getLastMessage(String roomId, String memberId) {
        ChatMsgRequestDTO requestDTO = new ChatMsgRequestDTO();
        requestDTO.setRoomId(roomId);
        requestDTO.setReceiverId(memberId);
        // Page 1 of size 1 relies on the message service returning the newest message first.
        requestDTO.setPageIndex(1);
        requestDTO.setPageSize(1);
        PageInfo<MessageResponseDTO> msg = listAllMessage(requestDTO);
        // An empty room yields a blank DTO, so callers read null fields instead of failing.
        return CollectionUtils.isEmpty(msg.getList()) ? new MessageResponseDTO() : msg.getList().get(0);
    }


    /**
     * Lists evidence across every room tied to the same mediation case, filtered by the caller's
     * data permission and an optional sender. Each item is labelled with its source and case name.
     */
    @Override
    public PageInfo<MessageResponseDTO> inductionEvidence(InductionEvidenceRequestDTO dto) {

        // The requested room is always included first.
        List<String> ids = new ArrayList<>();
        ids.add(dto.getRoomId());
        // The meeting must exist, or the request fails with RESULT_EMPTY.
        DubboResult<CaseMeetingInfoResDTO> caseMeetingDubbo = mediationRoomApi.mediationRoomById(dto.getBizRoomId());
        AssertUtils.assertNotNull(caseMeetingDubbo.getData(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        CaseMeetingInfoResDTO caseMeeting = caseMeetingDubbo.getData();
        // For a mediation room, the related rooms are its own comma-separated room ids plus the
        // rooms of its child meetings.
        if (MediationMeetingTypeEnum.MEDIATION_ROOM.name().equals(caseMeeting.getMediationMeetingType())) {
            //调解室下的房间ID
            log.info("roomIds:{}",caseMeeting.getRoomIds());
            // A blank room-id string adds nothing.
            if (!StringUtils.isBlank(caseMeeting.getRoomIds())) {
                String[] roomIds = caseMeeting.getRoomIds().split(",");
                for (String roomId : roomIds) {
                    ids.add(roomId);
                }
            }
            //可能有视频的
            DubboResult<ArrayList<CaseMeetingInfoResDTO>> caseMeetingsDubbo = mediationRoomApi.mediationRoomByParentId(caseMeeting.getId());
            // Child meetings, such as video hearings, add their rooms as well.
            if(!CollectionUtils.isEmpty(caseMeetingsDubbo.getData())){
                for (CaseMeetingInfoResDTO one : caseMeetingsDubbo.getData()) {
                    ids.add(one.getRoomId());
                }
            }
        } else if (MediationMeetingTypeEnum.MEDIATION_MEETING.name().equals(caseMeeting.getMediationMeetingType()) && caseMeeting.getParentId() != null) {
            // For a meeting with a parent, the parent's room and the rooms of all the parent's
            // children, the siblings, are added; a meeting without a parent adds nothing.
            DubboResult<CaseMeetingInfoResDTO> caseRoomDubbo = mediationRoomApi.mediationRoomById(caseMeeting.getParentId());
            if (caseRoomDubbo.getData() != null) {
                ids.add(caseRoomDubbo.getData().getRoomId());
            }
            //可能有视频的
            DubboResult<ArrayList<CaseMeetingInfoResDTO>> caseMeetingsDubbo = mediationRoomApi.mediationRoomByParentId(caseMeeting.getParentId());
            // The siblings include the requested meeting itself, so its room can appear twice
            // before the distinct step.
            if(!CollectionUtils.isEmpty(caseMeetingsDubbo.getData())){
                for (CaseMeetingInfoResDTO one : caseMeetingsDubbo.getData()) {
                    ids.add(one.getRoomId());
                }
            }
        }

        // Blank when the caller is not a user of the mediation room; the value is passed on as it
        // is.
        String dataPermission = getDataPermission(dto.getBizRoomId()); // 当前用户的数据权限

        InductionEvidenceReqDTO reqDTO = new InductionEvidenceReqDTO();
        // Duplicates are removed with the first-seen order kept, e.g. [r1, r2, r1, r4] becomes
        // [r1, r2, r4].
        ids = ids.stream().distinct().collect(Collectors.toList());
        reqDTO.setRoomIds(ids);
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        reqDTO.setDataPermission(dataPermission);
        reqDTO.setSenderId(dto.getSenderId());
        // Paging and filtering by permission and sender happen in the room service; only this page
        // is decorated below.
        DubboResult<PageInfo<MessageResDTO>> dubboResult = roomApi.inductionEvidence(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        PageInfo<MessageResDTO> pageInfo = dubboResult.getData();
        List<MessageResponseDTO> list = ChatConvertUtils.toChatResDTO(dubboResult.getData().getList());
        // Sender ids must be numeric; they are resolved in one batch for the avatars.
        List<Long> userIds = list.stream().map(MessageResponseDTO::getSender).filter(Objects::nonNull).map(MemberResDTO::getMemberId).map(id -> Long.parseLong(id)).distinct().collect(Collectors.toList());
        Map<Long, UserInfoDTO> userInfoMap = userDubboService.getUserInfoMap(userIds);
        // Each item causes at least one room lookup and, for chat or video rooms, a meeting
        // lookup.
        list.forEach(res -> {
            MemberResDTO sender = res.getSender();
            if (Objects.nonNull(sender)) {
                // 返回前清除sender的roomId
                sender.setRoomId(null);
                // The sender's room id is cleared before return.
                res.setSenderHeadUrl(userInfoMap.get(Long.parseLong(sender.getMemberId())).getHeadPortraitUrl());
            }
            // The room's business type decides the source label; other types leave the source and
            // case number unset.
            DubboResult<RoomAttributeInfoResDTO> roomInfo =  roomMediationApi.getRoomByRoomId(res.getRoomId());
            if (roomInfo.getData() != null){
                // Chat rooms also list member names, which setMemeberName fills only for private
                // chats.
                if ("CHAT".equals(roomInfo.getData().getBizRoomType())){
                    res.setEvidenceResource("案件空间");
                    String subjectType = roomInfo.getData().getSubjectType();
                    // For a group chat this returns an empty list.
                    List<String> memberNames = setMemeberName(subjectType,res.getRoomId());
                    res.setMemberName(memberNames);
                    // The room's business id is the mediation-room id, and that meeting's name
                    // serves as the case number.
                    DubboResult<CaseMeetingInfoResDTO> meetingInfo =  mediationRoomApi.mediationRoomById(Long.valueOf(roomInfo.getData().getBizRoomId()));
                    res.setCaseNumber(meetingInfo.getData().getName());
                } else if ("VIDEO".equals(roomInfo.getData().getBizRoomType())){
                    // Video rooms get only the source label and case number, without member names.
                    res.setEvidenceResource("在线庭审");
                    DubboResult<CaseMeetingInfoResDTO> meetingInfo =  mediationRoomApi.mediationRoomById(Long.valueOf(roomInfo.getData().getBizRoomId()));
                    res.setCaseNumber(meetingInfo.getData().getName());
                }
            }
            //去掉返回RoomId
            res.setRoomId(null);
        });
        return new PageInfo<>(list, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * Passes the request to the room service and returns its integer result after the success
     * check.
     */
    @Override
    public int revokeMsg(RevokeMsgDto dto) {
        DubboResult<Integer> dubboResult = roomApi.revokeMsg(dto);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        return dubboResult.getData();
    }


    /**
     * Answers whether the caller may open one evidence item in a mediation room. It compares the
     * item's stored permission with the caller's value from getDataPermission.
     */
    @Override
    public Boolean checkDataPermission(CheckFileDataPermissionRequestDTO dto) {
        Long bizRoomId = dto.getBizRoomId();
        // A blank value means the caller is not a user of this mediation room, and the answer is
        // false.
        String dataPermission = getDataPermission(bizRoomId);
        if (StringUtils.isBlank(dataPermission)){
            return false;
        }
        DubboResult<EvidencePermissionResDTO> dubboResult = roomApi.getChatInfoPermissionByChatId(dto.getId());
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        EvidencePermissionResDTO data = dubboResult.getData();
        // An item without a permission record is refused.
        if (null == data){
            return false;
        }
        String permission = data.getDataPermission();
        // Access is granted for ALL, for an exact match with the caller's role type, or to any
        // court-side caller, since getDataPermission maps mediator, clerk and assistant judge to
        // MEDIATOR; INVISIBLE matches only a caller whose type is literally that value.
        if ("ALL".equals(permission) || permission.equals(dataPermission) || "MEDIATOR".equals(dataPermission)){
            return true;
        }
        return false;
    }

    /**
     * Builds the visibility choices in a fixed order: all visible, one entry per non-court user in
     * the room, court visible, then none visible. The values are the strings that
     * checkDataPermission compares.
     */
    @Override
    public ArrayList<EvidenceReviewPermissionResDTO> evidenceReviewPermissions(EvidencePermissionRequestDTO dto) {
            ArrayList<EvidenceReviewPermissionResDTO> resultList = new ArrayList<>();
            //全部可见
            EvidenceReviewPermissionResDTO allPermission = new EvidenceReviewPermissionResDTO();
            allPermission.setKey("全部可见");
            allPermission.setValue("ALL");
            resultList.add(allPermission);
            Long bizRoomId = dto.getBizRoomId();
            // Fails on an unsuccessful call; the room's user list is the source of the role
            // options.
            DubboResult<ArrayList<MediationRoomUserInfoResDTO>> dubboResult = mediationRoomApi.getMediationRoomAllUserInfoList(bizRoomId);
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
            ArrayList<MediationRoomUserInfoResDTO> data = dubboResult.getData();
            // Mediator, clerk and assistant judge are left out here because they are covered by
            // the court entry.
            List<MediationRoomUserInfoResDTO> commonList = data.stream().filter(x -> !"MEDIATOR".equals(x.getMeetingUserType())
                    && !"CLERK".equals(x.getMeetingUserType()) && !"ASSISTANT_JUDGE".equals(x.getMeetingUserType()))
                    .collect(Collectors.toList());
            // One option is added per user, not per type, so two users with the same role give two
            // identical options.
            if (CollectionUtils.isNotEmpty(commonList)){
                for (MediationRoomUserInfoResDTO datum : commonList) {
                    String meetingUserType = datum.getMeetingUserType();
                    String meetingUserTypeName = datum.getMeetingUserTypeName();
                    EvidenceReviewPermissionResDTO temp = new EvidenceReviewPermissionResDTO();
                    // The label is the role's display name followed by the visible suffix; the
                    // value is the raw role type.
                    temp.setKey(meetingUserTypeName + "可见");
                    temp.setValue(meetingUserType);
                    resultList.add(temp);
                }

            }
            // MEDIATOR is the value getDataPermission gives every court-side caller.
            EvidenceReviewPermissionResDTO mediatorPermission = new EvidenceReviewPermissionResDTO();
            mediatorPermission.setKey("法院可见");
            mediatorPermission.setValue("MEDIATOR");
            resultList.add(mediatorPermission);
            // INVISIBLE is always last.
            EvidenceReviewPermissionResDTO invisiblePermission = new EvidenceReviewPermissionResDTO();
            invisiblePermission.setKey("全部不可见");
            invisiblePermission.setValue("INVISIBLE");
            resultList.add(invisiblePermission);
            return resultList;
    }

    /**
     * Lists who can be chosen as an evidence sender: each non-court user alone, followed by one
     * combined court entry holding every court-side user id.
     */
    @Override
    public ArrayList<EvidenceProviderResDTO> evidenceProviders(EvidencePermissionRequestDTO dto) {
        ArrayList<EvidenceProviderResDTO>  resultList = new ArrayList<>();
        Long bizRoomId = dto.getBizRoomId();
        // Reads the same room user list as evidenceReviewPermissions.
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> dubboResult = mediationRoomApi.getMediationRoomAllUserInfoList(bizRoomId);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        ArrayList<MediationRoomUserInfoResDTO> data = dubboResult.getData();
        // Non-court users are grouped by role type; groupingBy throws NullPointerException for a
        // null type, and the order of the groups is not defined.
        List<MediationRoomUserInfoResDTO> commonList = data.stream().filter(x -> !"MEDIATOR".equals(x.getMeetingUserType())
                && !"CLERK".equals(x.getMeetingUserType())  && !"ASSISTANT_JUDGE".equals(x.getMeetingUserType())).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(commonList)){
            Map<String, List<MediationRoomUserInfoResDTO>> groupMap = commonList.stream().collect(Collectors.groupingBy(MediationRoomUserInfoResDTO::getMeetingUserType));
            groupMap.forEach((key,values) -> {
                    // A role with one user gets the label "role name：user name".
                    if (values.size()==1){
                        EvidenceProviderResDTO evidenceProviderResDTO1 = new EvidenceProviderResDTO();
                        evidenceProviderResDTO1.setSenderId(Arrays.asList(values.get(0).getUserId()));
                        evidenceProviderResDTO1.setKey(values.get(0).getMeetingUserTypeName() + "：" + values.get(0).getUserName());
                        resultList.add(evidenceProviderResDTO1);
                    }else {
                        // A role with several users numbers them from 1, e.g. two of one role give
                        // "role name1：a" and "role name2：b".
                        for(int i = 0 ; i < values.size() ; i++){
                            Long userId = values.get(i).getUserId();
                            String userName = values.get(i).getUserName();
                            String meetingUserTypeName = values.get(i).getMeetingUserTypeName();
                            EvidenceProviderResDTO evidenceProviderResDTO1 = new EvidenceProviderResDTO();
                            evidenceProviderResDTO1.setSenderId(Arrays.asList(userId));
                            evidenceProviderResDTO1.setKey(meetingUserTypeName + (i+1) + "：" + userName);
                            resultList.add(evidenceProviderResDTO1);
                        }

                    }

            });

        }
        // The court entry is always added, even with an empty id list.
        EvidenceProviderResDTO evidenceProviderResDTO = new EvidenceProviderResDTO();
        // Collects the ids of mediators, clerks and assistant judges, so choosing the court entry
        // filters by all of them together.
        List<Long> mediatorIds = data.stream().filter(x -> "MEDIATOR".equals(x.getMeetingUserType())
                || "CLERK".equals(x.getMeetingUserType()) || "ASSISTANT_JUDGE".equals(x.getMeetingUserType()))
                .map(MediationRoomUserInfoResDTO::getUserId)
                .collect(Collectors.toList());
        evidenceProviderResDTO.setSenderId(mediatorIds);
        evidenceProviderResDTO.setKey("法院");
        resultList.add(evidenceProviderResDTO);
        return resultList;
    }

    /**
     * Changes the visibility of one evidence message. The message must belong to the same case as
     * the given mediation room, and the caller must be a court-side user of that room.
     */
    @Override
    public Boolean editEvidencePermission(EditEvidencePermissionRequestDTO dto) {
        Long bizRoomId = dto.getBizRoomId();
        String currentUserId = JWTContextUtil.getCurrentUserId();
        // 证据须在当前会议所属的调解室内（调解室本身或其下的会议），与证据归纳的范围一致
        DubboResult<MessageResDTO> chatInfo = roomApi.loadMessage(new LoadMessageReqDTO(dto.getChatInfoId(), currentUserId));
        // The message is loaded as the current user, and a missing message fails with
        // RESULT_EMPTY.
        AssertUtils.assertFalse(chatInfo == null || chatInfo.getData() == null, ErrorCode.RESULT_EMPTY, "证据id有误");
        // The message's room must have a subject id, which is read as the meeting id of the
        // evidence.
        DubboResult<RoomResDTO> chatRoom = roomApi.getRoom(chatInfo.getData().getRoomId());
        AssertUtils.assertFalse(chatRoom == null || chatRoom.getData() == null || StringUtils.isBlank(chatRoom.getData().getSubjectId()), ErrorCode.RESULT_EMPTY, "房间id有误");
        // Both meetings are resolved so their root ids can be compared.
        CaseMeetingInfoResDTO evidenceMeeting = mediationRoomApi.mediationRoomById(Long.valueOf(chatRoom.getData().getSubjectId())).getData();
        CaseMeetingInfoResDTO meeting = mediationRoomApi.mediationRoomById(bizRoomId).getData();
        // The root is the parent id, or the meeting's own id when it has none; e.g. meeting 12
        // with parent 10 and room 10 without a parent both give 10 and pass, while roots 10 and 11
        // fail.
        AssertUtils.assertTrue(evidenceMeeting != null && meeting != null
                && Objects.equals(Optional.ofNullable(evidenceMeeting.getParentId()).orElse(evidenceMeeting.getId()), Optional.ofNullable(meeting.getParentId()).orElse(meeting.getId())),
                ErrorCode.EDIT_EVIDENCE_PERMISSION_NO, ErrorCode.EDIT_EVIDENCE_PERMISSION_NO.desc());
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> dubboResult = mediationRoomApi.getMediationRoomAllUserInfoList(bizRoomId);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult.getMessage());
        ArrayList<MediationRoomUserInfoResDTO> data = dubboResult.getData();
        // Finds the caller among the room users by comparing the id as text.
        Optional<MediationRoomUserInfoResDTO> first = data.stream().filter(x -> currentUserId.equals(String.valueOf(x.getUserId()))).findFirst();
        MediationRoomUserInfoResDTO mediationRoomUserInfoResDTO = first.get();
        // Only mediator, clerk or assistant judge may edit; other roles fail with
        // EDIT_EVIDENCE_PERMISSION_NO.
        AssertUtils.assertTrue("MEDIATOR".equals(mediationRoomUserInfoResDTO.getMeetingUserType())
                || "CLERK".equals(mediationRoomUserInfoResDTO.getMeetingUserType())
                || "ASSISTANT_JUDGE".equals(mediationRoomUserInfoResDTO.getMeetingUserType())
                , ErrorCode.EDIT_EVIDENCE_PERMISSION_NO, ErrorCode.EDIT_EVIDENCE_PERMISSION_NO.desc());
        // The new permission value is forwarded as given, with no check against the options from
        // evidenceReviewPermissions.
        EditEvidencePermissionDTO editEvidencePermissionDTO = new EditEvidencePermissionDTO();
        editEvidencePermissionDTO.setChatInfoId(dto.getChatInfoId());
        editEvidencePermissionDTO.setDataPermission(dto.getDataPermission());
        DubboResult<Boolean> flag = roomApi.editEvidencePermission(editEvidencePermissionDTO);
        AssertUtils.assertTrue(flag.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, flag.getMessage());
        return flag.getData();
    }

    /**
     * Returns the member names of a private-chat room, in the order the service returns them; any
     * other subject type, or no members, gives an empty list.
     */
    public List<String> setMemeberName(String subjectType,String roomId){
        List<String> memeberNames = new ArrayList<String>();
        // Only private chats are expanded, so group-chat evidence carries no member names.
        if ("PRIVATE_CHAT".equals(subjectType)){
            DubboResult<ArrayList<MemberResDTO>> memberRes = roomMediationApi.getRoomMembers(roomId);
            if (!CollectionUtils.isEmpty(memberRes.getData())){
                for (MemberResDTO memberRe : memberRes.getData()) {
                    memeberNames.add(memberRe.getMemberName());
                }
            }
        }
        return memeberNames;
    }

    /**
     * Reduces the logged-in user to one permission value for a mediation room: MEDIATOR for every
     * court-side role, the user's own meeting role type for anyone else, and an empty string when
     * the user is not in the room.
     */
    private String getDataPermission(Long bizRoomId) {
        //获取当前用户id
        String currentUserId = JWTContextUtil.getCurrentUserId();
        //调用接口获取当前案件下所有的用户数据
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>>    mediationRoomAllUserInfoList = mediationRoomApi.getMediationRoomAllUserInfoList(bizRoomId);
        // A null user list fails the request rather than being treated as empty.
        AssertUtils.assertNotNull(mediationRoomAllUserInfoList.getData(),ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
        ArrayList<MediationRoomUserInfoResDTO> mediationRoomAllUserList = mediationRoomAllUserInfoList.getData();
        // The match compares the user id as text with the JWT user id; the first match wins.
        Optional<MediationRoomUserInfoResDTO> currentUserInfoOptional = mediationRoomAllUserList.stream().filter(x -> currentUserId.equals(String.valueOf(x.getUserId()))).findFirst();
        MediationRoomUserInfoResDTO currentUserInfo = null;
        if (currentUserInfoOptional.isPresent()){
            currentUserInfo = currentUserInfoOptional.get();
            String meetingUserType = currentUserInfo.getMeetingUserType();
            // Folding three roles into MEDIATOR lets them share one stored permission and one
            // check.
            return "MEDIATOR".equals(meetingUserType) || "CLERK".equals(meetingUserType) || "ASSISTANT_JUDGE".equals(meetingUserType) ?
                    "MEDIATOR" : meetingUserType;
        }
        // The empty string is what checkDataPermission treats as no access.
        return "";
    }
}
