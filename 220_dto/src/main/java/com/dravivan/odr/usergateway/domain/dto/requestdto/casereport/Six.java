/*
 * Declares a serializable type that has no fields of its own.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.casereport;

import java.io.Serializable;

import lombok.Data;

@Data
public class Six implements Serializable {

    private static final long serialVersionUID = 1L;

}
