/*
 * Pairs a chat room id with a video meeting id as the response for a private video chat.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;

/**
 * The generated constructor takes roomId and then meetingId, and no no-argument constructor is
 * generated.
 */
@Data
@AllArgsConstructor
public class VideoPrivateChatResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 聊天室id
     */
    private String roomId;
    /**
     * 视频id
     */
    private Long meetingId;
}
