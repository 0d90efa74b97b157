/*
 * Serializable Lombok request carrying a meeting room's name, organisation, cause, court room,
 * schedule values and flags, plus three participant lists.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.Date;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class AddMediationMeetingRoomMicroReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * agentList, litigantList and mediatorList share the element type
     * MediationMeetingUserInfoReqDTO, so a person's role follows only from which list holds them.
     */
    private List<MediationMeetingUserInfoReqDTO> agentList;

    private Integer authFlag;

    private Integer callFlag;

    private String causeCode;

    private String causeName;

    private String courtRoomCode;

    private String courtRoomName;

    private String createUser;

    private Long creatorId;

    private String expandAttribute;

    private Integer leadTime;

    private List<MediationMeetingUserInfoReqDTO> litigantList;

    private String mediationMeetingRoomName;

    private List<MediationMeetingUserInfoReqDTO> mediatorList;

    private Long meetingId;

    /**
     * The two times differ in type: orderEndTime is a String, while orderTime is a Date.
     */
    private String orderEndTime;

    private Date orderTime;

    private Long orgId;

    private String orgName;

    private Long parentId;

    private String remark;

    private String scheduleId;

    private String thirdCaseId;

    private String updateUser;

}
