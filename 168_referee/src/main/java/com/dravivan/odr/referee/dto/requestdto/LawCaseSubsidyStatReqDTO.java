/*
 * Filters for subsidy statistics: a dispute type, a creation date range and organisation ids, with
 * no paging.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class LawCaseSubsidyStatReqDTO implements Serializable {
    private String disputeType;

    /**
     * Day precision only, and JSON dates are read in GMT+8.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date createTimeStart;

    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date createTimeEnd;

    private List<Long> orgIds;
}
