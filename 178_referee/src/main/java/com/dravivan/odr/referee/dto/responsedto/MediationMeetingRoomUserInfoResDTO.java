/*
 * Serializable Lombok @Data view of a mediation meeting room. It gathers schedule and room ids,
 * statuses, meeting type, owning org and parent id, plus nested MediationRoomUserInfoResDTO
 * entries for the room's users.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import java.util.Date;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MediationMeetingRoomUserInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer authFlag;

    private String creditCode;

    /**
     * endTime is a String while orderTime is a Date, so comparing the two needs a conversion
     * first.
     */
    private String endTime;

    private String expandAttribute;

    private Long id;

    private Integer isUndertaker;

    /**
     * These nested user entries are the same type that MeetingDetailResDTO lists.
     */
    private List<MediationRoomUserInfoResDTO> list;

    private Integer litigantType;

    private Integer litigationStatus;

    private String mediationMeetingType;

    private String mediationStatus;

    private String name;

    private Date orderTime;

    private Long orgId;

    private Integer originalLitigationStatus;

    private Long parentId;

    private String remark;

    private String roomId;

    private String scheduleId;

    private String unitName;

}
