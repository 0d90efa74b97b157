/*
 * Meeting summary with id, parent id, organisation, name, status Strings and end time, holding
 * both a single roomId and a separate roomIds String.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseMeetingInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String endTime;

    private Long id;

    private String mediationMeetingType;

    private String mediationStatus;

    private String name;

    private Long orgId;

    private String orgName;

    private Long parentId;

    private String roomId;

    private String roomIds;

}
