/*
 * Join details for an invited meeting watcher: the member's identity as strings, the case and
 * meeting Long ids, and the room id, token and meeting type.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "InviteWatchResponseDTO")
public class InviteWatchResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String memberType;

    private String memberId;

    private String memberName;

    private Long caseId;

    private Long meetingId;

    private String roomId;

    private String token;

    private String meetingType;
}
