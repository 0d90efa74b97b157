/*
 * Carries one record of a case being handed from one organisation to another, with the reason,
 * both organisations' ids and names, and when the record was created. createTime is written to
 * JSON by the custom Date2LongSerialize serializer instead of Jackson's default date handling.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok supplies the accessors, equals, hashCode and toString.
 */
@Data
public class LawCaseTransferHistoryResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 移交原因
     */
    private String reason;

    /**
     * 被移交者id
     */
    private Long fromOrgId;

    /**
     * 被移交者
     */
    private String fromOrgName;

    /**
     * 接受移交机构id
     */
    private Long toOrgId;

    /**
     * 接受移交机构
     */
    private String toOrgName;

    /**
     * 创建时间
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;


}
