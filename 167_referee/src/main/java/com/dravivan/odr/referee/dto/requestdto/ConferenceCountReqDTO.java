/*
 * Serializable request holding a list of user ids and a meeting type, with Lombok-generated
 * accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConferenceCountReqDTO implements Serializable {
    private static final long serialVersionUID = -1116143176608490189L;

    private List<Long> userIds;

    private String meetingType;
}
