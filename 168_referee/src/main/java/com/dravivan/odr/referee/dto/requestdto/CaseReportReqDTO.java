/*
 * Holds the query for a paged case report search, with paging fields inherited from PageQuery. The
 * encryption annotations mark caseNo as the one field for their processor to encrypt or decrypt.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件查报
 *
 */
@Data
@EncryptDecryptData
@NoArgsConstructor
@AllArgsConstructor
public class CaseReportReqDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 查询的开始时间
     */
    private String startTime;
    /**
     * 查询的结束时间
     */
    private String endTime;
    /**
     * 案号
     */
    @EncryptDecryptField
    private String caseNo;
    /**
     * 案件进度
     */
    private String caseProgress;

    /**
     * Like the time bounds, this is an unchecked string. The Lombok all-args constructor takes
     * only this class's fields in declaration order, so dayTime comes last.
     */
    private String dayTime;
}
