/*
 * Case tallies for one category, keyed by code and name; failCount and totalCount are primitive
 * ints defaulting to 0, while acceptCount and successCount are Integers that start null.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseCountDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer acceptCount;

    private String code;

    private int failCount;

    private String name;

    private Integer successCount;

    private int totalCount;

}
