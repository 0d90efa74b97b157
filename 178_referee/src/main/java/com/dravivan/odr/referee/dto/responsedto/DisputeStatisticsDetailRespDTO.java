/*
 * Detail row of dispute statistics holding a case number, a status and a Long id, with cbr, jarq
 * and larq kept as Strings.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DisputeStatisticsDetailRespDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseNo;

    private String cbr;

    private Long id;

    private String jarq;

    private String larq;

    private String lawStatus;

}
