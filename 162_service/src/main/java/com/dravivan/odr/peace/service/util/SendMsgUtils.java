package com.dravivan.odr.peace.service.util;

import com.dravivan.basic.chat.api.dto.response.MemberResDTO;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.utils.BasicUtils;
import com.dravivan.odr.peace.domain.dto.imres.MessageResponseDTO;
import com.dravivan.odr.peace.service.helper.RoomServiceImplHander;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import java.util.concurrent.ConcurrentHashMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.socket.WebSocketSession;

@Component
public class SendMsgUtils {
    private static final Logger log = LoggerFactory.getLogger(SendMsgUtils.class);

    /**
     * This map is static, so every instance shares it.
     */
    private static Map<String, Map<String, WebSocketSession>> memberSessionMap = new ConcurrentHashMap<>();

    /**
     * 查已读用户id
     */
    public String findReadUserIdsByUserList(List<MemberResDTO> members, String roomId) {
        List<String> userIds = new ArrayList<>();
        for (MemberResDTO member : members) {
            // The session lookup uses the app-name-prefixed id, but the result holds the plain
            // member id.
            String appNameMemberId = BasicUtils.setAppNamePrefix(member.getMemberId());
            List<String> roomIdList = RoomServiceImplHander.getTheLastRoomTheUserEntered(appNameMemberId,
                    memberSessionMap);
            // A member counts as having read when roomId is among the rooms returned for them.
            if (roomIdList.contains(roomId)) {
                userIds.add(member.getMemberId());
            }
        }
        String redaUserIds = StringUtils.join(userIds, ",");
        log.info("findReadUserIdsByUserList is :{}, roomId is: {}", redaUserIds, roomId);
        return redaUserIds;
    }

    /**
     * 设置已读未读信息
     */
    public void getReadStatus(List<String> readUserIds, List<MemberResDTO> members, MessageResponseDTO res) {
        // Members with a blank name are dropped before counting. Reassigning the parameter leaves
        // the caller's list unchanged.
        members = members.stream().filter(x -> StringUtils.isNotBlank(x.getMemberName()))
                .collect(Collectors.toList());
        // 全部已读
        if (readUserIds.size() == members.size()) {
            res.setAllRead(true);
        } else {
            // 未读用户
            List<MemberResDTO> unReadUsers = members.stream()
                    .filter(x -> !readUserIds.contains(x.getMemberId()))
                    .collect(Collectors.toList());
            res.setUnReadNum(unReadUsers.size());
            res.setUnReadUsers(unReadUsers);
            // 已读用户
            List<MemberResDTO> readUsers = members.stream()
                    .filter(x -> readUserIds.contains(x.getMemberId()) && !res.getSender().getMemberId().equals(x.getMemberId()))
                    .collect(Collectors.toList());
            res.setReadNum(members.size() - unReadUsers.size() - 1);
            res.setReadUsers(readUsers);
        }
    }

}
