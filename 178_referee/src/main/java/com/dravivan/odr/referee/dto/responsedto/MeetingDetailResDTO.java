/*
 * Serializable Lombok @Data detail of one meeting on a case. It holds the room id, status, type,
 * remark and scheduled time, plus nested room user entries.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.util.Date;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MeetingDetailResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private Long id;

    private List<MediationRoomUserInfoResDTO> mediationRoomUserList;

    private String mediationStatus;

    private String meetingType;

    private String name;

    /**
     * The generated getter returns this mutable Date instance itself, not a copy.
     */
    private Date orderTime;

    private String remark;

    private String roomId;

}
