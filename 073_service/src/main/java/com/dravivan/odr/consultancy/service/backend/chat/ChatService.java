/*
 * Declares the chat operations the consultancy backend needs: closing a room for a member, opening
 * a room for a user and their counselor, and adding a customer to an existing room.
 */
package com.dravivan.odr.consultancy.service.backend.chat;

import com.dravivan.odr.consultancy.dto.requestdto.DisputeRoomMemberReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesCustomerRelationReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesUserRelationReqDTO;

public interface ChatService {

    boolean closeRoom(DisputeRoomMemberReqDTO reqDTO);

    /**
     * 为用户和咨询师创建聊天室
     * @param user 用户与咨询师关系
     * @return 聊天室创建结果数据
     */
    String saveUserRelation(DisputesUserRelationReqDTO user);

    boolean saveCustomerRelation(DisputesCustomerRelationReqDTO disputesCustomerRelation);
}
