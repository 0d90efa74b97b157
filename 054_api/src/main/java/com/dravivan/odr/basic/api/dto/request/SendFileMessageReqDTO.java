/*
 * File message request: the inherited room, sender and receiver ids plus the file's id and name;
 * equality includes the inherited fields because callSuper is true.
 */
package com.dravivan.odr.basic.api.dto.request;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 发送文件消息请求DTO
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SendFileMessageReqDTO extends SendMessageReqDTO {
    private static final long serialVersionUID = 1L;

    /**
     * 文件id
     */
    @NotBlank
    private String fileId;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * Delegates to the three-argument parent constructor so receiverId is set as well; fileName
     * may be null, since only fileId is validated.
     */
    public SendFileMessageReqDTO(String roomId, String senderId, String receiverId, String fileId, String fileName) {
        super(roomId, senderId, receiverId);
        this.fileId = fileId;
        this.fileName = fileName;
    }
}
