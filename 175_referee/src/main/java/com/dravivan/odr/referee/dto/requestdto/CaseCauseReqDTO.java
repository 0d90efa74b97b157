/*
 * Serializable request holding a case cause name and type, with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseCauseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String type;

}
