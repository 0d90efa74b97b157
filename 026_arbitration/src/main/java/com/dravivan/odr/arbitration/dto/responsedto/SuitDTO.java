/*
 * Holds a court name and applicant name; it shares its simple name with dto.SuitDTO, so imports
 * must pick one.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 诉讼信息
 */
@Data
public class SuitDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String courtName;

    /**
     * 申请人
     */
    private String userName;
}
