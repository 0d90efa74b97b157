/*
 * Carries a request to join a room with a stream id. The room and member ids go to the
 * RoomMemberReqDTO constructor.
 */
package com.dravivan.odr.basic.api.dto.request;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 加入房间请求参数对象
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
public class JoinRoomReqDTO extends RoomMemberReqDTO {

    private static final long serialVersionUID = 5239372647777499935L;

    /**
     * 推流ID
     */
    @NotBlank(message = "{stream.id.not.blank}")
    private String streamId;

    /**
     * Because callSuper is false, equals and hashCode compare only streamId and ignore the
     * inherited ids.
     */
    public JoinRoomReqDTO(String roomId, String memberId, String streamId) {
        super(roomId, memberId);
        this.streamId = streamId;
    }

}
