/*
 * Pairs an applicant role with its count, num, for statistics results. Lombok adds empty and
 * all-fields constructors, and the all-fields one takes num first.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class StatisticsApplicantRoleResDTO implements Serializable {

    private static final long serialVersionUID = -3190913922021878309L;
    
    private Integer num;
    
    private String applicantRole;
}
