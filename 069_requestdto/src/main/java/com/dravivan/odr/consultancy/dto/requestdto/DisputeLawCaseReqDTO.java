/*
 * Links a dispute to a law case, with an optional user ID; Lombok supplies the accessors and the
 * other constructors.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 纠纷案件关系
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class DisputeLawCaseReqDTO implements Serializable {
    
    
    private static final long serialVersionUID = -3223177834763421930L;
    /**
     * 纠纷ID
     */
    @NotNull(message = "纠纷ID不可为空")
    @Min(value = 1, message="值非法")
    private Long disputeId;
    /**
     * 案件id
     */
    @NotNull(message = "案件id不可为空")
    private Long lawCaseId;
    
    /**
     * Carries no constraint, so it may stay null.
     */
    private Long userId;
    
    
    /**
     * Takes the case ID first, opposite to field order: new DisputeLawCaseReqDTO(5L, 9L) sets
     * lawCaseId 5 and disputeId 9 and leaves userId null.
     */
    public DisputeLawCaseReqDTO(Long lawCaseId, Long disputeId) {
        this.lawCaseId = lawCaseId;
        this.disputeId = disputeId;
    }
}
