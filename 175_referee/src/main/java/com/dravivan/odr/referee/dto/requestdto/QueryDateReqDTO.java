/*
 * Pairs a start and end date as strings; Lombok adds a builder and an all-args constructor taking
 * startDate then endDate, and @NoArgsConstructor keeps the empty constructor that the generated
 * one would otherwise replace.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class QueryDateReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDate;

    private String endDate;
}
