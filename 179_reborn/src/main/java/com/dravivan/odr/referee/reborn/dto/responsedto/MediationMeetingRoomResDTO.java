/*
 * Serializable Lombok @Data class whose only declared field is serialVersionUID.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationMeetingRoomResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
