/*
 * Applicant authentication details, with status, time and authentication held as Strings plus an
 * Integer user id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AppointDetailApplicantResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String authStatus;

    private String authTime;

    private String authentication;

    private Integer userId;

}
