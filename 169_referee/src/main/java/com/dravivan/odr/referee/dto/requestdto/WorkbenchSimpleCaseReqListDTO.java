/*
 * Request body for a paged workbench case-list query; paging fields come from PageQuery, and
 * Lombok generates accessors, equals/hashCode and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WorkbenchSimpleCaseReqListDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = 7594149266671302243L;

    /**
     * Enforced only when the request is validated by bean validation; a missing role then fails
     * with this message.
     */
    @NotNull(message = "请指定正确的用户角色")
    private String roleType;

    private List<String> keyWord;

    private Long orgId;

    private Long userId;

    /**
     * Paging defaults to on for the no-args constructor, but the all-args constructor assigns
     * whatever value is passed, including false.
     */
    private boolean isPageActive = true;

}
