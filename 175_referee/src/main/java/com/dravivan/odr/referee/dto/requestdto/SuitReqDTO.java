/*
 * Holds a filing's id, number and external id, status, court, case type and cause names, a create
 * time, target amount and fee as Float, and an external audit result string.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SuitReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Integer status;

    private String suitNo;

    private String thirdSuitId;

    private String courtName;

    private String caseTypeName;

    private String causeName;

    private Date createTime;

    /**
     * Float keeps about seven significant digits, so an amount such as 12345678.9 comes back as
     * 12345679.
     */
    private Float targetAmount;

    private Float suitFee;

    private String thirdAuditResult;

}
