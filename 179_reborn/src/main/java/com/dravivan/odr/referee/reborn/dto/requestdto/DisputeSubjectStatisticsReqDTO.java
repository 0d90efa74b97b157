/*
 * Carries the filters for dispute subject statistics: an area code, a dispute code and a start and
 * end date, all strings, with accessors, equals, hashCode and toString from Lombok @Data.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DisputeSubjectStatisticsReqDTO implements Serializable {

    private static final long serialVersionUID = -5600251953659639523L;

    //地区code
    private String areaCode;

    //争议类型
    private String disputeCode;

    //开始日期
    private String startDate;

    //结束日期
    private String endDate;

    /**
     * Sets only the date range; areaCode and disputeCode stay null.
     */
    public DisputeSubjectStatisticsReqDTO(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public DisputeSubjectStatisticsReqDTO() {
    }

    public DisputeSubjectStatisticsReqDTO(String areaCode, String disputeCode, String startDate, String endDate) {
        this.areaCode = areaCode;
        this.disputeCode = disputeCode;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
