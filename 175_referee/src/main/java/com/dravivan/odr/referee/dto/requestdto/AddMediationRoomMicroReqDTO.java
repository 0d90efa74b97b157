/*
 * Carries the input for creating a mediation room: name, reason, organization, cause, attendee and
 * mediator lists, video permission, creator, updater and third-party case, schedule and extra
 * fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddMediationRoomMicroReqDTO implements Serializable {

    private static final long serialVersionUID = 139649855315115401L;

    private String mediationRoomName;

    /** 会议室建立原因 */
    private String mediationRoomReason;
    /** 机构id */
    private Long orgId;

    /** 机构名称 */
    private String orgName;

    private String causeName;

    private String causeCode;

    /** 参会用户 */
    private List<MediationMeetingUseReqDTO> userList;

    /**
     * Uses the same element type as userList, so mediators are described by the same fields as
     * attendees.
     */
    private List<MediationMeetingUseReqDTO> mediatorList;

    /** 视频权限 */
    private Integer authFlag;

    /** 创建人 */
    private Long creatorId;

    /** 创建人姓名 */
    private String createUser;

    /** 更新人姓名 */
    private String updateUser;

    /**
     * 第三方案件ID
     */
    private String thirdCaseId;

    private String creatorType;

    private String extInfo;

    private String scheduleId;

}
