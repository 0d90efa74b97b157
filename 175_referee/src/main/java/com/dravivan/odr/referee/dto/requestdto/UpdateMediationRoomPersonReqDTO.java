/*
 * Groups participant role changes for one mediation room, each entry an UpdateLitigantTypeReqDTO,
 * with the name of the updating user.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 修改主持人以及坐席人员
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UpdateMediationRoomPersonReqDTO implements Serializable {

    private static final long serialVersionUID = -7311400284798216873L;
    /**
     * 会议id
     */
    private Long mediationRoomId;
    /**
     * 参与人
     */
    private List<UpdateLitigantTypeReqDTO> litigant;
    /**
     * 修改用户
     */
    private String updateUser;
}
