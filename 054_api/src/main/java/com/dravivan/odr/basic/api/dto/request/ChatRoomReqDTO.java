/*
 * Request to create a chat room for a business subject. Subject type and id must be non-blank, and
 * each member is checked through @Valid, though a null members list passes.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 创建即时通信室请求参数
 */
@Data
@NoArgsConstructor
public class ChatRoomReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 业务类型
     */
    @NotBlank
    private String subjectType;

    /**
     * 业务id
     */
    @NotBlank
    private String subjectId;

    /**
     * 房间成员
     */
    @Valid
    private List<MemberReqDTO> members;

    /**
     * Assigns the fields with no checks; the blank rules apply only when a validator runs, and the
     * members list is kept by reference.
     */
    public ChatRoomReqDTO(String subjectType, String subjectId, List<MemberReqDTO> members) {
        this.subjectType = subjectType;
        this.subjectId = subjectId;
        this.members = members;
    }
}
