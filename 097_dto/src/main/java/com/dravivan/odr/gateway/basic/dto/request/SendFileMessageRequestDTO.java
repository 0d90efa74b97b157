/*
 * Binds a file message request. Validation requires a non-blank file id, and fileName is optional.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 发送文件消息请求
 */
@Data
public class SendFileMessageRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 接收者id，为空时发给房间内所有人
     */
    private String receiverId;

    /**
     * 文件id
     */
    @NotBlank(message = "{id.not.null}")
    private String fileId;

    /**
     * 文件名称
     */
    private String fileName;
}
