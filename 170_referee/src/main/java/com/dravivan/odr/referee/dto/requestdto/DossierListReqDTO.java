/*
 * Holds the filters for a paged dossier list: creator, dispute type name, case number, a creation
 * time range and an organization ID, with the paging fields inherited from PageQuery.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

/**
 * No field is validated, so any filter may be null, and the time bounds are plain strings whose
 * format is not checked here.
 */
@Data
public class DossierListReqDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 案件类型名称
     */
    private String disputeType;
    /**
     * 案件编号
     */
    private String caseNo;
    /**
     * 创建开始时间
     */
    private String createStartTime;
    /**
     * 创建结束时间
     */
    private String createEntTime;
    /**
     * 机构id
     */
    private Long orgId;
}
