/*
 * Intranet meeting summary holding id, name and cause, the creator's id and user, the
 * organisation's id and name, and the room id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class IntranetMeetingInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String causeName;

    private Long creatorId;

    private String creatorUser;

    private Long id;

    private String name;

    private Long orgId;

    private String orgName;

    private String roomId;

}
