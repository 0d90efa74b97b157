/*
 * Response for a member's rooms; it has exactly the fields of MemberRoomsResDTO.
 */
package com.dravivan.basic.chat.api.dto.response;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 成员所在房间（含全部房间）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MemberRoomsNewResDTO extends MemberRoomsResDTO {
    /**
     * Its own version id, separate from the parent's.
     */
    private static final long serialVersionUID = 1L;
}
