/*
 * Paging query scoped by mediator, organisation and role; PageQuery holds the page index and size.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkbenchMsgListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -2151133273317063743L;

    private Long mediatorId;

    private Long orgId;

    private String roleType;

    /**
     * Fills all three filters. The explicit no-argument constructor is kept because declaring this
     * one removes the implicit one.
     */
    public WorkbenchMsgListReqDTO(Long mediatorId, Long orgId, String roleType) {
        this.mediatorId = mediatorId;
        this.orgId = orgId;
        this.roleType = roleType;
    }

    public WorkbenchMsgListReqDTO() {

    }
}
