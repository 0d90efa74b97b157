/*
 * Area lookup criteria by code, parent code and level; no field carries a validation annotation.
 */
package com.dravivan.odr.areas.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreaReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String parentCode;

    private Integer level;
}
