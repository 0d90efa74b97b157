/*
 * Request that changes a mediation room's membership in one call, with separate lists for members
 * to update, delete and add. Any list may be null.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 更新调解室成员请求参数
 */
@Data
@NoArgsConstructor
public class UpdateMemberUserReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 修改的成员
     */
    private List<MemberReqDTO> updateMembers;

    /**
     * 删除的成员
     */
    private List<MemberReqDTO> deleteMembers;

    /**
     * 新增的成员
     */
    private List<MemberReqDTO> addMembers;

    /**
     * The three lists are stored as given, in the order update, delete, add; passing them in
     * another order compiles but misapplies the changes.
     */
    public UpdateMemberUserReqDTO(String roomId, List<MemberReqDTO> updateMembers, List<MemberReqDTO> deleteMembers, List<MemberReqDTO> addMembers) {
        this.roomId = roomId;
        this.updateMembers = updateMembers;
        this.deleteMembers = deleteMembers;
        this.addMembers = addMembers;
    }
}
