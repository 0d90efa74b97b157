/*
 * Serializable Lombok @Data response type with no instance fields, only its version id.
 */
package com.dravivan.odr.referee.dto.responsedto.document;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddressConfirmGetResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
