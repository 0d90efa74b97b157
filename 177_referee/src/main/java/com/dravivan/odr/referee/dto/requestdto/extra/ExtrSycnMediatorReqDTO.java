/*
 * Serializable Lombok @Data request type with no instance fields.
 */
package com.dravivan.odr.referee.dto.requestdto.extra;

import java.io.Serializable;

import lombok.Data;

@Data
public class ExtrSycnMediatorReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
