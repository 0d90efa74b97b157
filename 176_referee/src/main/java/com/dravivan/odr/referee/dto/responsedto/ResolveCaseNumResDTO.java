/*
 * Carries two resolution counts, in progress and completed, as a serializable response; Lombok
 * generates the accessors and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResolveCaseNumResDTO implements Serializable {
    private Integer resolving;
    private Integer resolveComplete;

    /**
     * Builds an instance with both counts at 0 instead of the null that the Integer fields
     * otherwise hold.
     */
    public static ResolveCaseNumResDTO defaultResolveCaseNumResDTO() {
        return new ResolveCaseNumResDTO(0, 0);
    }
}
