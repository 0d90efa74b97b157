/*
 * Serializable area filter by parent code, exact code, Integer level or code prefix; every field
 * is nullable.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreaReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String parentCode;

    private String code;

    private Integer level;

    private String codePrefix;
}
