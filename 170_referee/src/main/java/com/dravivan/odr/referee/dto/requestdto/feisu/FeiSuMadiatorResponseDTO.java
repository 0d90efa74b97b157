/*
 * Serializable Lombok row of an id, name, organisation name and role, with an Integer totals count
 * carried on each row.
 */
package com.dravivan.odr.referee.dto.requestdto.feisu;

import java.io.Serializable;

import lombok.Data;

@Data
public class FeiSuMadiatorResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    private String orgName;

    private String role;

    private Integer totals;

}
