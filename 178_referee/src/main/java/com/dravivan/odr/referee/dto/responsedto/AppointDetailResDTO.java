/*
 * Serializable Lombok response holder for one appointment: a case user, visit-related fields, case
 * fields and a nested list of applicant entries.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The generated all-args constructor takes its parameters in field declaration order, so
 * reordering or adding fields changes its signature for every caller.
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@ToString
@EqualsAndHashCode
public class AppointDetailResDTO implements Serializable {

    private static final long serialVersionUID = 326097189129301399L;

    private String caseUserId;

    private String visitBmbm;

    private String visitBmmc;

    private String visitUserId;

    private String visitUserName;

    private String visitTime;

    private String visitTimeDisplay;

    private String userVisitingBusiness;

    private String ah;

    private String ahdm;

    private String ay;

    private String aybm;

    private String fydm;

    private String  fymc;

    private String larq;

    /**
     * The generated equals, hashCode and toString include this list, so they walk each applicant
     * entry in it.
     */
    private List<AppointDetailApplicantResDTO> list;
}
