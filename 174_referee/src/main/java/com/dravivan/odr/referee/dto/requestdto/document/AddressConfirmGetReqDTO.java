/*
 * Serializable Lombok request keyed by a case id and a user id.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddressConfirmGetReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    /**
     * This is a boxed Boolean, so Lombok generates getIsMediator and setIsMediator, and it is null
     * when unset.
     */
    private Boolean isMediator;

    private Long userId;

}
