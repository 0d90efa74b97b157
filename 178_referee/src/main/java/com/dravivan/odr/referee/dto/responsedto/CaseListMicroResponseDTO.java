/*
 * Flat meeting-list row for a case, holding room and schedule ids, status Strings, organisation
 * and room names, and timestamps as java.util.Date.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class CaseListMicroResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long bizRoomId;

    private String caseSource;

    private String caseStatus;

    private String causeName;

    private String courtRoomName;

    private Date createTime;

    private Date endTime;

    private String expandAttribute;

    private String mediationMeetingType;

    private String mediationStatus;

    /**
     * Boxed Double, so it stays null rather than 0 when no duration was set.
     */
    private Double meetingDuration;

    private String name;

    private Date orderTime;

    private String orgName;

    private String roomId;

    private String scheduleId;

    private Date startTime;

}
