/*
 * Requests a private video chat with one meeting participant, adding meeting and participant IDs
 * and a name to UserReqDTO.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 视频私聊请求
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VideoPrivateChatReqDTO extends UserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 会议id
     */
    @NotNull(message = "会议id不能为空")
    private Long meetingId;

    @NotNull(message = "参会人id不能为空")
    private Long meetingUserId;

    /**
     * Optional, unlike the two IDs.
     */
    private String userName;
}
