/*
 * Links a member to a dispute and optionally to a room. The dispute id and member id constraints
 * are checked only when a validator runs, not by the constructors.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description: 纠纷房间成员关系请求Dto
 */
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DisputeRoomMemberReqDTO implements Serializable {
    private static final long serialVersionUID = 4004023240922906637L;
    /** 纠纷id */
    @NotNull(message = "纠纷id不允许为空")
    private Long disputeId;
    /** 房间号 */
    private String roomId;
    /** 成员id */
    @NotBlank(message = "成员id不允许为空")
    private String memberId;

    /**
     * Leaves roomId null. The Lombok all-fields constructor instead takes disputeId, roomId and
     * memberId in that order.
     */
    public DisputeRoomMemberReqDTO(Long disputeId, String memberId) {
        this.disputeId = disputeId;
        this.memberId = memberId;
    }
}
