/*
 * Serializable Lombok @Data row of case counts for one date string. Each metric appears twice: as
 * a plain field and as a matching field suffixed All.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class RefereeOperationalDataResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every count here is a Long object, so an unset count is null rather than zero.
     */
    private Long caseNum;

    private Long caseNumAll;

    private Long courtCaseNum;

    private Long courtCaseNumAll;

    private String date;

    private Long failNum;

    private Long failNumAll;

    private Long offlineMediateNum;

    private Long offlineMediateNumAll;

    private Long onlineMediateNum;

    private Long onlineMediateNumAll;

    private Long refuseNum;

    private Long refuseNumAll;

    private Long retractNum;

    private Long retractNumAll;

    private Long successNum;

    private Long successNumAll;

    private Long userApplyNum;

    private Long userApplyNumAll;

}
