/*
 * Holds three nullable Double court-duration figures (overall, per-person average and maximum) in
 * a serializable response; Lombok generates the accessors and the no-argument constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class CourtDurationResponseDTO implements Serializable {
    /**
     * Pins the serialized form's version.
     */
    private static final long serialVersionUID = 5592166842749970831L;

    /**
     * 法院时长
     */
    private Double courtDuration;

    /**
     * 法院人均时长
     */
    private Double avgDuration;

    /**
     * 法院最大时长
     */
    private Double maxDuration;


}
