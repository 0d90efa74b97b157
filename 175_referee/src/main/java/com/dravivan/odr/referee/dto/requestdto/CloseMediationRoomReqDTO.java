/*
 * Holds a mediation room ID, the acting user's ID and name, and a status string. No field is
 * validated, so any may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CloseMediationRoomReqDTO implements Serializable {


    private static final long serialVersionUID = 1293175284377713770L;

    private Long mediationRoomId;

    private Long userId;

    private String userName;

    private String mediationStatus;
}
