/*
 * Carries a user by String id and name, that user's role in a meeting as a CaseUserTypeEnum, a
 * title and a personnel id.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "MediationRoomUseRequestDTO")
public class MediationRoomUseRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * userId is a String here, while personnelId is a Long.
     */
    private String userId;

    private String userName;

    private CaseUserTypeEnum meetingUserType;

    private String title;

    private Long personnelId;
}
