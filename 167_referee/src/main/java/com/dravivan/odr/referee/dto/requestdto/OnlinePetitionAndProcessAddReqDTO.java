/*
 * Serializable batch request that pairs a list of online petitions with a list of petition process
 * records, so both are submitted together.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OnlinePetitionAndProcessAddReqDTO implements Serializable {

    private static final long serialVersionUID = -2753294414803552628L;

    /**
     * 在线信访
     */
    private List<OnlinePetitionAddReqDTO> onlinePetitionAddReqDTOList;

    /**
     * 在线信访流程
     */
    private List<PetitionProcessRequestDTO> petitionProcessRequestDTOList;
}
