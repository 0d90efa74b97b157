/*
 * Holds success, failure and total deposit counts for one deposit group id, as a serializable
 * response object.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

@Data
public class DepositCountDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long depositSuccess;

    private Long depositFail;

    private Long depositTotal;

    private Long depositGroupId;

    /**
     * Sole constructor, so no no-arg form exists; the total is stored as passed, not summed from
     * success and failure.
     */
    public DepositCountDTO(Long depositSuccess, Long depositFail, Long depositTotal, Long depositGroupId) {
        this.depositSuccess = depositSuccess;
        this.depositFail = depositFail;
        this.depositTotal = depositTotal;
        this.depositGroupId = depositGroupId;
    }
}
