/*
 * Serializable Lombok data class with no instance fields, so all its instances compare equal.
 */
package com.dravivan.odr.referee.dto.requestdto.contradictionmediation;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContradictionMediationFileReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
