/*
 * Asks to add a member to a dispute's chat room; when validated, the dispute ID must be non-null
 * and the member ID must not be blank or whitespace-only, while roomId is not checked.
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
 * 将纠纷加入聊天室请求参数
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class DisputeRoomMemberReqDTO implements Serializable {
    
    
    /**
     * Pinned so the serialized form survives recompiles.
     */
    private static final long serialVersionUID = 4004023240922906637L;
    /**
     * 纠纷id
     */
    @NotNull(message = "纠纷id不允许为空")
    private Long disputeId;
    /**
     * 聊天室id
     */
    private String roomId;
    /**
     * 成员id
     */
    @NotBlank(message = "成员id不允许为空")
    private String memberId;
    
    /**
     * Leaves roomId null and sets only the two checked fields.
     */
    public DisputeRoomMemberReqDTO(Long disputeId, String memberId) {
        this.disputeId = disputeId;
        this.memberId = memberId;
    }
}
