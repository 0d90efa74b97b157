/*
 * Serializable Lombok @Data page of MeetingInfoResDTO entries.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import java.util.List;

@Data
public class PageMeetingInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<MeetingInfoResDTO> meetingInfoResDTOs;

    /**
     * The total is stored apart from the list, not derived from its size.
     */
    private Integer totalRecords;
}
