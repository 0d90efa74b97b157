/*
 * Adds an application type, organisation, application status and record id to the fields inherited
 * from CommonIdReqDTO for a finance application record.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 申请财务记录
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class FinanceOrgReqDTO extends CommonIdReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Lombok's all-args constructor takes only the four fields declared in this class, not
     * inherited ones.
     */
    private String applyType;

    private Long orgId;

    private String applyStatus;

    private Long applyRecordId;
}
