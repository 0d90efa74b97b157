/*
 * Serializable bean with no fields; Lombok makes any two instances equal.
 */
package com.dravivan.odr.referee.dto.requestdto.materials;

import java.io.Serializable;

import lombok.Data;

@Data
public class MaterialsListManagePageReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
