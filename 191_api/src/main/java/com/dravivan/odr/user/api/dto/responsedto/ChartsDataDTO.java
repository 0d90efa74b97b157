/*
 * One chart point: a name, a textual value with its unit, and a separate Integer valueCpoy;
 * nothing here keeps the two values in step.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChartsDataDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;

    private String name;

    private String unit;

    private Integer valueCpoy;
}
