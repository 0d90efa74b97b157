package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 房间消息列表DTO
 *
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MinaRoomMessageListDTO implements Serializable {
    /**
     * 消息内容
     */
    private Object message;

    /**
     * 消息内容类型
     */
    private String messageType;

    /**
     * 发送房间消息的日期
     */
    private String time;

    /**
     * 当前房间未读消息数
     */
    private Long notReadNum;

    /**
     * 用户昵称
     */
    private String senderName;

}
