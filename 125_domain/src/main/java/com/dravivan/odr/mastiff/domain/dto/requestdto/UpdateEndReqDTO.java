/*
 * Request body naming a case and a meeting by their Long ids; both are boxed, so either may arrive
 * null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "UpdateEndReqDTO")
public class UpdateEndReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private Long meetingId;
}
