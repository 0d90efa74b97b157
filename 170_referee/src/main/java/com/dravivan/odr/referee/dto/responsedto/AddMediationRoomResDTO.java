/*
 * Response carrying the ids of a newly added mediation room.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Both constructors exist; the all-args one takes mediationRoomId, then roomId.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class AddMediationRoomResDTO implements Serializable {

    /**
     * 序列版本号
     */
    private static final long serialVersionUID = 1091900473426066796L;

    private Long mediationRoomId;

    private String roomId;

}
