/*
 * Request for a paged workbench list of unconfirmed documents, filtered by role, organization and
 * mediator; PageQuery supplies the paging fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkbenchUnConfirmDocListReqDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = 7594149266671302243L;

    /**
     * Rejected as null only when bean validation runs on the incoming request.
     */
    @NotNull(message = "请指定正确的用户角色")
    private String roleType;

    private Long orgId;

    private Long mediatorId;

}
