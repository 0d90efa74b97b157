/*
 * A plain pair of strings, a code and a name, both null until set.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 枚举的代码和名称
 */
@Data
public class EnumCodeNameDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;
}
