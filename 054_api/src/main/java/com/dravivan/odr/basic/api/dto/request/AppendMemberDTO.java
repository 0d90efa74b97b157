/*
 * Carries a request to add members to a chat room, naming the room and who adds them. @NotEmpty
 * rejects a null or empty member list, and @Valid carries validation into each MemberReqDTO in it.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 追加成员
 * </p>
 *
 */
@NoArgsConstructor
@Data
public class AppendMemberDTO implements Serializable {

    private static final long serialVersionUID = 2221757280021345009L;

    /**
     * Stores the list as passed, with no copy, so later changes the caller makes to it show
     * through. Lombok's no-args constructor stays for deserialization.
     */
    public AppendMemberDTO(String roomId,String appenderId,List<MemberReqDTO> members){
        this.roomId = roomId;
        this.appenderId = appenderId;
        this.members = members;
    }
    /**
     * 聊天室ID
     */
    @NotBlank(message = "{room.id.not.blank}")
    private String roomId;

    /**
     * 追加人
     */
    @NotBlank(message = "{appender.id.not.blank}")
    private String appenderId;

    /**
     * 追加成员
     */
    @NotEmpty(message = "{members.not.empty}")
    @Valid
    private List<MemberReqDTO> members;

}
