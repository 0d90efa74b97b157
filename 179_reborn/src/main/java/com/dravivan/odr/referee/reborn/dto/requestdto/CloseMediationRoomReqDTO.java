/*
 * Holds room, user and status values for closing a mediation room; nothing is validated, and
 * Lombok supplies accessors, equality and toString over all four fields.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class CloseMediationRoomReqDTO implements Serializable {
    private static final long serialVersionUID = 1293175284377713770L;

    /**
     * 调解室ID
     */
    private Long mediationRoomId;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 调解状态
     */
    private String mediationStatus;

}
