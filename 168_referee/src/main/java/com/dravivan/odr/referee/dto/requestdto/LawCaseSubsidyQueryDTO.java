/*
 * Carries the filters for a paged search of law case subsidy records: case, status, tag, an amount
 * range, a creation time window and id lists, with page index and size inherited from PageQuery.
 * Fields marked JsonIgnore never come from or go to JSON, so code must fill them, and the start
 * index is derived from the page fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import org.springframework.format.annotation.DateTimeFormat;

@Data
public class LawCaseSubsidyQueryDTO extends PageQuery implements Serializable {

    private Long lawCaseId;
    @EncryptDecryptField
    private String caseNo;

    private String auditStatus;

    private BigDecimal amountMin;

    private BigDecimal amountMax;

    private Integer confirmStatus;

    private String caseTag;

    /**
     * Hidden from JSON, so a client cannot supply it.
     */
    @JsonIgnore
    private Long createId;

    /**
     * JSON uses second precision in GMT+8, and query parameters use the same pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTimeStart;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date createTimeEnd;

    @JsonIgnore
    private String currentAreaManagerCode;

    @JsonIgnore
    private Integer startIndex;

    private List<Long> ids;

    private List<Long> orgIds;

    /**
     * Computed from the page fields on each call, so pageIndex 3 and pageSize 10 give 20, and it
     * returns null if either field is missing.
     */
    public Integer getStartIndex() {
        if (getPageIndex() != null && getPageSize() != null) {
            return getPageSize() * (getPageIndex() - 1);
        }
        return null;
    }

    /**
     * Stores the same offset, leaving the field unchanged when either page field is null.
     */
    public void setStartIndex() {
        if (getPageIndex() != null && getPageSize() != null) {
            this.startIndex = getPageSize() * (getPageIndex() - 1);
        }
    }

    // Lombok skips this setter because setStartIndex() already exists
    public void setStartIndex(Integer startIndex) {
        this.startIndex = startIndex;
    }
}
