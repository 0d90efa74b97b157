/*
 * Paged audit-list filter limited to one auditing organisation id; equals and hashCode skip the
 * inherited paging fields.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 审核列表查询条件
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class AuditListReqDTO extends PageQuery {
    private static final long serialVersionUID = 1L;

    /**
     * 审核机构id
     */
    private Long orgId;

    /**
     * Shortcut for callers that know only the organisation; paging fields stay as PageQuery sets
     * them.
     */
    public AuditListReqDTO(Long orgId) {
        this.orgId = orgId;
    }
}
