/*
 * Carries the filters for a paged dossier list query, adding case number, dispute type,
 * creation-time range and handler organization to the paging it inherits from PageQuery.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;

/**
 * Equality and hash code compare only the fields declared here, so two requests for different
 * pages can still be equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DossierListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser; // 申请来源
    private String disputeType; // 争议类型
    private List<String> disputeTypes; // 争议类型
    private String caseNo; // 案件编号
    private String createStartTime; // 申请时间-开始
    private String createEntTime; // 申请时间-结束
    private Long orgId; // 组织id 经办人所属组织id
}
