/*
 * Links a room id to its meeting and case ids.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes roomId, meetingId, caseId in field order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RoomResDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private String roomId;
    private Long meetingId;
    private Long caseId;
}
