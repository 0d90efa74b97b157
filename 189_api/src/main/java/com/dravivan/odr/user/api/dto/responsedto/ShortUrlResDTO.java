/*
 * Holds a case's short link for a response, optionally with the user and a validity time. Lombok
 * adds accessors, equals, hashCode, toString and a no-argument constructor beside the two written
 * here.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 短链
 */
@Data
@NoArgsConstructor
public class ShortUrlResDTO implements Serializable {
    
    /** 案件id */
    private Long lawCaseId;
    /** 案号 */
    private String caseNo;
    /** 短链 */
    private String shortUrl;
    /** 用户ID */
    private Long userId;
    /** 用户角色 */
    private String userType;
    /** 有效时间 */
    private Date validTime;

    /**
     * Sets only the case and link fields. userId, userType and validTime stay null until their
     * setters are called.
     */
    public ShortUrlResDTO(Long lawCaseId, String caseNo, String shortUrl) {
        this.lawCaseId = lawCaseId;
        this.caseNo = caseNo;
        this.shortUrl = shortUrl;
    }

    /**
     * Adds the user fields but still leaves validTime null, so it must be set separately when
     * needed.
     */
    public ShortUrlResDTO(Long lawCaseId, String caseNo, String shortUrl, Long userId, String userType) {
        this.lawCaseId = lawCaseId;
        this.caseNo = caseNo;
        this.shortUrl = shortUrl;
        this.userId = userId;
        this.userType = userType;
    }
}
