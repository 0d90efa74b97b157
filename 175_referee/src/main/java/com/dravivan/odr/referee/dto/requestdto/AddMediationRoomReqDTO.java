/*
 * Carries a simpler mediation-room creation request, with a list of litigants and one mediator,
 * both as MediationMeetingUserInfoReqDTO.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddMediationRoomReqDTO implements Serializable {
    /**
     * Shares its serialVersionUID value with AddMediationRoomMicroReqDTO.
     */
    private static final long serialVersionUID = 139649855315115401L;

    private String mediationRoomName;

    /** 参会用户 */
    private List<MediationMeetingUserInfoReqDTO> litigantList;

    /** 调解员 */
    private MediationMeetingUserInfoReqDTO mediator;

    /** 视频权限 */
    private Integer authFlag;

    /** 创建人 */
    private Long creatorId;

    /** 创建人姓名 */
    private String createUser;

    /** 更新人姓名 */
    private String updateUser;
}
