/*
 * Bundles the room, meeting and case ids, the meeting and member types, the user's id and name,
 * and nested login info returned for a watch invitation.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class InviteWatchResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roomId;

    private Long meetingId;

    private Long caseId;

    private LoginInfoResDTO loginInfo;

    private String meetingType;

    private String memberType;

    private String userId;

    private String userName;

}
