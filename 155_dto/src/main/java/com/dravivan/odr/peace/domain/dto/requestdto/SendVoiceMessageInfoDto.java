/*
 * Request to send a voice-call message in a room from a sender to a receiver. Bean validation
 * rejects a blank room, sender or receiver id.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class SendVoiceMessageInfoDto implements Serializable {

	private static final long serialVersionUID = 8019268318353307994L;

	@NotBlank(message = "房间id不能为空")
    private String  roomId;

    @NotBlank(message = "至少需要两人才可以发起语音通话")
    private String senderId;

    @NotBlank(message = "至少需要两人才可以发起语音通话")
    private String receiverId;

    private String callStatus;
    
    private Long msgId;
}
