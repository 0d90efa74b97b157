/*
 * Serializable Lombok request carrying only a Long userId, null until set.
 */
package com.dravivan.odr.referee.dto.requestdto.document;

import java.io.Serializable;

import lombok.Data;

@Data
public class CheckFilingBookStatusReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;
}
