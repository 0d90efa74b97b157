/*
 * Paged query carrying optional filters: user id, organization id, case number, a list of record
 * organization ids and case status.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * No field carries a validation constraint, so any filter may be null.
 */
@Data
public class MediationListOrgsReqDTO extends PageQuery implements Serializable {
	
	private static final long serialVersionUID = -2326143176608490189L;
	/**
	 * 用户ID
	 */
	private Long userId;
	
    /**
     * 机构id
     */
    private Long orgId;
    
    /**
     * 案号
     */
    private String caseNo;
    /**
     * 记录机构id列表
     */
    private List<Long> recordOrgId;

    /**
     * 案件状态
     */
    private String caseStatus;

}
