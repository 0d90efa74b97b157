/*
 * Request carrying only the Long id of the case to sync; the id is boxed and may be null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.center;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "SyncCaseToSourceCtrlReqDTO")
public class SyncCaseToSourceCtrlReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;
}
