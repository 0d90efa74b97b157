/*
 * Response holder with three untyped fields and Lombok-generated accessors and equality.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import lombok.Data;

@Data
public class TodaysResponseDTO {

    /**
     * Declared as Object, so each field accepts any value, including null.
     */
    private Object cardsNums;
    private Object delayedNums;
    private Object waitNums;

}
