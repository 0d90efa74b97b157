/*
 * Serializable Lombok @Data tally of cases. Its start, success and total are primitive ints that
 * default to zero, while accepted, fail and transfer are Integers that stay null when unset.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SourceCaseSitResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer accepted;

    private Integer fail;

    private int start;

    private int success;

    private int total;

    private Integer transfer;

}
