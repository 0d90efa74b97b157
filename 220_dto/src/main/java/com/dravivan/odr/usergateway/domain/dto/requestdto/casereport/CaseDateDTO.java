/*
 * Holds a report date as both a java.util.Date and a LocalDate, plus three parallel groups of
 * fields, each with a date, two further dates, a year, a month and a text form; Lombok generates
 * accessors, a builder and both constructors.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.casereport;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseDateDTO implements Serializable {

    /*---date类型---*/
    private Date reportDate;

    private LocalDate reportLocalDate;

    /**
     * When the builder or the no-args constructor leaves them unset, the int fields read as 0 and
     * the LocalDate and String fields read as null.
     */
    private LocalDate date1;
    private LocalDate date1First;
    private LocalDate date1Last;
    private int year1;
    private int month1;
    private String yearMonth1;

    private LocalDate date2;
    private LocalDate date2First;
    private LocalDate date2Last;
    private int year2;
    private int month2;
    private String yearMonth2;

    private LocalDate date3;
    private LocalDate date3First;
    private LocalDate date3Last;
    private int year3;
    private int month3;
    private String yearMonth3;


}
