/*
 * System message for a room: only a room id and the content, both non-blank when validated, with
 * no sender field.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 发送系统消息请求参数
 */
@Data
public class SendSystemMessageReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 聊天室id
     */
    @NotBlank(message = "房间id不允许为空")
    private String roomId;

    /**
     * 消息内容
     */
    @NotBlank
    private String content;
}
