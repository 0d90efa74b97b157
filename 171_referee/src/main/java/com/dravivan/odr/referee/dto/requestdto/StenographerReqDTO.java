/*
 * Request body that adds an apply type to the fields inherited from CommonIdReqDTO.
 */
package com.dravivan.odr.referee.dto.requestdto;

import lombok.Data;

@Data
public class StenographerReqDTO extends CommonIdReqDTO {

    /**
     * 申请类型
     */
    private String applyType;

}
