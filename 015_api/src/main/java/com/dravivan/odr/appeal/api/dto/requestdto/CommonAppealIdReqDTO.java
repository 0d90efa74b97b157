/*
 * Serializable request body that carries only an appeal id.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies an empty constructor and one taking the appeal id.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CommonAppealIdReqDTO implements Serializable {

    /**
     * 诉求id
     */
    private Long appealId;


}
