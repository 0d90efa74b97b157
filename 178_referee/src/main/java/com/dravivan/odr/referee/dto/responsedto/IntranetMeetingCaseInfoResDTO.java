/*
 * Meeting case info made up of a name, an organisation id and a schedule id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class IntranetMeetingCaseInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private Long orgId;

    private String scheduleId;

}
