/*
 * Edit request for a mediation room: every field and constraint of the add request, plus a
 * required room id.
 */
package com.dravivan.odr.referee.dto.requestdto;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class EditMediationRoomMicroReqDTO extends AddMediationRoomMicroReqDTO {

    @NotNull(message = "调解室ID不能为空")
    private Long mediationRoomId;

}
