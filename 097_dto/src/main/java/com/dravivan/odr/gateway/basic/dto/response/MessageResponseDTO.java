/*
 * Extends the saved message type with the source the client reported, so one object can be
 * broadcast.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.enums.MessageResourceEnums;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 广播的文本消息：保存后的消息及客户端传来的消息来源
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class MessageResponseDTO extends MessageResDTO {

    private static final long serialVersionUID = 1L;

    public MessageResponseDTO(MessageResDTO message, MessageResourceEnums messageResource) {
        // A null message yields an otherwise empty DTO that still carries the source.
        // copyProperties fills fields whose property names match.
        if (message != null) {
            BeanUtils.copyProperties(message, this);
        }
        setMessageResource(messageResource);
    }
}
