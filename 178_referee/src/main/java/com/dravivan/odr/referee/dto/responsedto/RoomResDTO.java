/*
 * Serializable response that pairs a room id with the hearing and case ids it belongs to. Lombok
 * generates the accessors and equals/hashCode, plus a constructor taking the fields in declared
 * order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description 房间信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RoomResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 房间ID
     */
    private String roomId;

    /**
     * 庭审ID
     */
    private Long meetingId;

    /**
     * 案件ID
     */
    private Long caseId;

}
