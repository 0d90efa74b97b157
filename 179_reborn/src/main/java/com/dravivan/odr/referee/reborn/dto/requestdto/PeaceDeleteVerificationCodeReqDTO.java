/*
 * Adds a single mediation room id to whatever BaseMessageDto carries, with no validation on it.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.framework.message.BaseMessageDto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PeaceDeleteVerificationCodeReqDTO extends BaseMessageDto implements Serializable {

    private static final long serialVersionUID = -1209574762072132559L;

    private Long mediationRoomId;
}
