/*
 * Serves the platform chat screens by combining the user service, the chat room service and Redis.
 * listContact pages mediators from the user service and marks each one online or offline through a
 * Redis key per user. listLatestContact and assignRoomTag share the PLATFORM_ROOM_TAG Redis value.
 * The tag is regenerated under a distributed lock only when no PLATFORM_CHAT_ROOM_USER_* keys
 * exist. Recent conversations are fetched for the current tag and labelled with mediator names.
 */
package com.dravivan.odr.mastiff.service.backend.chat.impl;

import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.basic.chat.api.dto.request.PlatformContactStatusReqDTO;
import com.dravivan.basic.chat.api.dto.request.PlatformHistoryMsgReqDTO;
import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PlatformContactRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.PlatformContactResponseDTO;
import com.dravivan.odr.mastiff.service.backend.chat.PlatformChatRoomService;
import com.dravivan.odr.mastiff.service.backend.task.ChatRoomUserOnlineOrNotTask;
import com.dravivan.odr.mastiff.service.locks.zk.ZkDistributedLock;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.PlatformContactInfoDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @description: 平台聊天室
 **/
@Service
public class PlatformChatRoomServiceImpl implements PlatformChatRoomService {

    private static final Logger log = LoggerFactory.getLogger(PlatformChatRoomServiceImpl.class);

    @Resource
    private ChatRoomApi chatRoomApi;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private ZkDistributedLock zkDistributedLock;

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public PageInfo<PlatformContactResponseDTO> listContact(PlatformContactRequestDTO requestDTO) throws ExecutionException, InterruptedException {
        // The JWT user id must be numeric, or Long.valueOf throws NumberFormatException; the id
        // goes to the user service together with the name filter.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        log.info(" ======== PlatformChatRoomServiceImpl.listContact~当前用户id:『{}』』", userId);
        DubboResult<PageInfo<PlatformContactInfoDTO>> pageInfoDubboResult = userServiceApi.listPlatformMediator(requestDTO.getContactName(), userId, requestDTO.getPageIndex(), requestDTO.getPageSize());
        // An unsuccessful remote result falls through to an empty page with zero total rows.
        if (pageInfoDubboResult.isSuccess()) {
            PageInfo<PlatformContactInfoDTO> pagePlatformContactInfoDTO = pageInfoDubboResult.getData();
            List<PlatformContactInfoDTO> platformContactInfoDTOS = pagePlatformContactInfoDTO.getList();
            List<PlatformContactResponseDTO> platformContactResponseDTOS = new ArrayList<>();
            if (!CollectionUtils.isEmpty(platformContactInfoDTOS)) {
                for (PlatformContactInfoDTO platformContactInfoDTO : platformContactInfoDTOS) {
                    PlatformContactResponseDTO platformContactResponseDTO = new PlatformContactResponseDTO();
                    BeanUtils.copyProperties(platformContactInfoDTO, platformContactResponseDTO);
                    // Each contact costs one blocking Redis lookup before the next one is copied.
                    setIsOnline(platformContactResponseDTO);
                    platformContactResponseDTOS.add(platformContactResponseDTO);
                }
            }
            // Total rows come from the remote page, while index and size are echoed from the
            // request.
            return new PageInfo<PlatformContactResponseDTO>(platformContactResponseDTOS,
                    pagePlatformContactInfoDTO.getTotalRows(), requestDTO.getPageIndex(), requestDTO.getPageSize());
        }
        return new PageInfo<PlatformContactResponseDTO>(new ArrayList<>(), 0, requestDTO.getPageIndex(), requestDTO.getPageSize());
    }

    @Override
    public ArrayList<HistoryMessageListDTO> listLatestContact(PlatformHistoryMsgReqDTO requestDTO) {
        // Same key that generatePlatformRoomTag writes and assignRoomTag reads.
        String roomTagExists = stringRedisTemplate.opsForValue().get("PLATFORM_ROOM_TAG");
        log.info(" ======== PlatformChatRoomServiceImpl.listLatestContact~roomTagExists:[{}]", roomTagExists);
        // Without a stored room tag there is no current room, so an empty list is returned without
        // calling the chat service.
        if (StringUtils.isBlank(roomTagExists)) {
            return new ArrayList<>();
        }
        // Recent conversations are scoped to the current room tag.
        DubboResult<ArrayList<HistoryMessageListDTO>> recentContactRpcResult = chatRoomApi.listRecentContact(requestDTO, roomTagExists);
        if (recentContactRpcResult.isSuccess()) {
            ArrayList<HistoryMessageListDTO> historyMessageList = recentContactRpcResult.getData();
            if (CollectionUtils.isEmpty(historyMessageList)) {
                return new ArrayList<>();
            }
            // 获取用户列表id,查询平台用户信息(通讯录类似去重)
            Set<Long> userIdSet = historyMessageList.stream()
                    .map(HistoryMessageListDTO::getReceiverId)
                    .collect(Collectors.toSet());
            // Receiver and sender ids are merged into one set so each user is fetched once; for
            // example, messages 5→0 and 7→5 query ids {0, 5, 7}.
            Set<Long> senderIdSet = historyMessageList.stream()
                    .map(HistoryMessageListDTO::getSenderId)
                    .collect(Collectors.toSet());
            if (!CollectionUtils.isEmpty(senderIdSet)) {
                userIdSet.addAll(senderIdSet);
            }
            // Resolves all merged ids in one remote call; the returned list is used directly, not
            // through a DubboResult.
            List<PlatformContactInfoDTO> platformContactInfoDTOS = userServiceApi.listPlatformMediatorByIds(new ArrayList<>(userIdSet));
            Map<Long, PlatformContactInfoDTO> platformContactInfoDTOMap = new ConcurrentHashMap<>();
            for (PlatformContactInfoDTO platformContactInfoDTO : platformContactInfoDTOS) {
                if (Objects.isNull(platformContactInfoDTO)) {
                    continue;
                }
                // Keyed by user id; a repeated user id keeps the last entry.
                platformContactInfoDTOMap.put(platformContactInfoDTO.getUserId(), platformContactInfoDTO);
            }
            for (HistoryMessageListDTO historyMessageInfo : historyMessageList) {
                // With no resolved users every message is skipped, and the list comes back with
                // its names unchanged.
                if (Objects.isNull(historyMessageInfo) || CollectionUtils.isEmpty(platformContactInfoDTOMap)) {
                    continue;
                }
                Long receiverId = historyMessageInfo.getReceiverId();
                Long senderId = historyMessageInfo.getSenderId();
                // Receiver id 0 marks a group chat and is handled below instead of through the
                // map.
                if (Objects.nonNull(receiverId) && !Objects.equals(receiverId, 0L)) {
                    PlatformContactInfoDTO receiverInfo = platformContactInfoDTOMap.get(receiverId);
                    // A receiver id not returned by listPlatformMediatorByIds is left without a
                    // name or type.
                    if (Objects.nonNull(receiverInfo)) {
                        historyMessageInfo.setReceiverName(receiverInfo.getUserName());
                        // Every resolved user is typed as a mediator, since the ids are resolved
                        // through the mediator lookup.
                        historyMessageInfo.setReceiverType(RoleTypeEnum.MEDIATOR.getName());
                    }
                }
                if (Objects.nonNull(receiverId) && Objects.equals(receiverId, 0L)) {
                    historyMessageInfo.setReceiverName("群聊");
                }
                // Senders get the same lookup; an unknown sender id keeps its original name and
                // type.
                if (Objects.nonNull(senderId)) {
                    PlatformContactInfoDTO senderInfo = platformContactInfoDTOMap.get(senderId);
                    if (Objects.nonNull(senderInfo)) {
                        historyMessageInfo.setSenderName(senderInfo.getUserName());
                        historyMessageInfo.setSenderType(RoleTypeEnum.MEDIATOR.getName());
                    }
                }
            }
            return historyMessageList;
        }
        return new ArrayList<>();
    }

    @Override
    public void handlePlatformContact(PlatformContactStatusReqDTO requestDTO) {
        // Forwards to the chat service and discards its result.
        chatRoomApi.handlePlatformContact(requestDTO);
    }

    @Override
    public String assignRoomTag() {
        // Any key with this prefix counts as an active platform chat user; only when none exist is
        // a new tag generated.
        Set<String> activeChatRoomUserSet = stringRedisTemplate.keys("PLATFORM_CHAT_ROOM_USER_".concat("*"));
        if (CollectionUtils.isEmpty(activeChatRoomUserSet)) {
            return generatePlatformRoomTag();
        } else {
            log.info(" ======== PlatformChatRoomServiceImpl.assignRoomTag~activeChatRoomUserSet:『{}』", activeChatRoomUserSet.toString());
            // With active users the stored tag is reused, and null comes back if it was never set.
            String roomTagExists = stringRedisTemplate.opsForValue().get("PLATFORM_ROOM_TAG");
            log.info(" ======== PlatformChatRoomServiceImpl.assignRoomTag~复用已有roomTag:『{}』", roomTagExists);
            return roomTagExists;
        }
    }

    /**
     * 生成roomTag
     *
     * @return
     */
    private String generatePlatformRoomTag() {
        String roomTag = "";
        // Names the lock before taking it, so every tag generation contends on this one name.
        zkDistributedLock.setLockName("roomTag");
        Boolean snatchLockSuccessful = zkDistributedLock.getLock();
        log.info(" ======== 此次抢夺分布式锁成功与否：{} ======== ", snatchLockSuccessful);
        // A caller that loses the lock writes nothing and returns the empty string.
        if (snatchLockSuccessful) {
            // The first eight characters of a random UUID string are hex digits, e.g. 3f2a9c1b, so
            // tags are short but not guaranteed unique.
            roomTag = UUID.randomUUID().toString().substring(0, 8);
            // Overwrites any previous tag with no expiry, so listLatestContact switches to the new
            // room.
            stringRedisTemplate.opsForValue().set("PLATFORM_ROOM_TAG", roomTag);
            log.info(" ======== PlatformChatRoomServiceImpl.generatePlatformRoomTag~重新生成roomTag:『{}』", roomTag);
        }
        // Released whether or not the lock was obtained.
        zkDistributedLock.releaseLock();
        return roomTag;
    }

    /**
     * Runs ChatRoomUserOnlineOrNotTask for the user's PLATFORM_CHAT_ROOM_USER_ key on a new thread
     * and blocks on its result, so the call is effectively synchronous; task failures surface as
     * ExecutionException, and an interrupt while waiting as InterruptedException.
     */
    private void setIsOnline(PlatformContactResponseDTO platformContactResponseDTO) throws InterruptedException, ExecutionException {
        String chatRoomUserKey = "PLATFORM_CHAT_ROOM_USER_" + platformContactResponseDTO.getUserId();
        ChatRoomUserOnlineOrNotTask chatRoomUserOnlineOrNotTask = new ChatRoomUserOnlineOrNotTask(chatRoomUserKey, stringRedisTemplate);
        FutureTask<Boolean> task = new FutureTask<>(chatRoomUserOnlineOrNotTask);
        Thread thread = new Thread(task);
        thread.start();
        platformContactResponseDTO.setIsOnline(task.get());
    }

}
