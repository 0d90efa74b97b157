/*
 * Serializable Lombok @Data meeting summary. Start and end are strings, while meetingDuration is a
 * nullable Double kept alongside them.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeetingResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseName;

    private String endTime;

    private String judgeNames;

    private Double meetingDuration;

    private String name;

    private String startTime;

}
