/*
 * A court option: Long id, code and name, with a nullable Boolean flag.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourtResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private Boolean flag;

    private Long id;

    private String name;

}
