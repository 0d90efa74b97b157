/*
 * Serializable Lombok row that pairs a month and an areas value with a case count, with no-arg and
 * all-args constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode
@ToString
public class CaseCountByAreaMothResDTO implements Serializable {

    private static final long serialVersionUID = 2495665627084464159L;

    private String month;
    private String areas;
    /**
     * Boxed Integer, so the count stays null until it is set.
     */
    private Integer caseNum;




}
