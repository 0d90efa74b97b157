/*
 * Declares no fields; Lombok's equals therefore treats any two instances as equal.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 令状-实施单位
 */
@Data
public class WritImplementUnitDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
