/*
 * Serializable Lombok row pairing a user's id, name, phone and address with a Long case total.
 */
package com.dravivan.odr.referee.dto.report;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReportUserDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private Long caseTotal;

    private String mobilePhone;

    private Long userId;

    private String userName;

}
