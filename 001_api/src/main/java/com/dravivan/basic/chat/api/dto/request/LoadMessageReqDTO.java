/*
 * Identifies one message to load and the member asking for it; both fields are required when the
 * object is validated.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 消息加载请求参数对象
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode
public class LoadMessageReqDTO implements Serializable {
    private static final long serialVersionUID = -332961286998432726L;

    @NotNull(message = "{message.id.not.null}")
    private Long messageId;
    @NotBlank(message = "{member.id.not.blank}")
    private String memberId;

    /**
     * Sets both required fields at once; the no-argument constructor leaves them null for binders
     * that fill the object through setters.
     */
    public LoadMessageReqDTO(Long messageId, String memberId) {
        this.messageId = messageId;
        this.memberId = memberId;
    }
}
