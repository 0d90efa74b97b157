/*
 * Request for a dispute's chat window: the dispute id as a Long, the user id as a String, the user
 * name, the user's role list and the chat room id.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 纠纷聊天窗口请求DTO
 */
@Data
public class DisputesChatWinReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 纠纷id */
    private Long id;

    /** 用户id */
    private String userId;

    /** 用户名称 */
    private String userName;

    /** 用户角色 */
    private List<String> roleList;

    /** 聊天室id */
    private String roomId;
}
