/*
 * Paged query for a user's cases and meetings; the start and end times are plain strings, so their
 * format is settled by whatever code parses them.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseAndMeetingReqDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String endTime;

    private Integer pageIndex;

    private Integer pageSize;

    private String startTime;

    private String userName;

}
