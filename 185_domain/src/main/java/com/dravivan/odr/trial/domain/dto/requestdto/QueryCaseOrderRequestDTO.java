/*
 * Paged query for case assignments, where the paging fields come from PageQuery and orgId narrows
 * results to one court code.
 */
package com.dravivan.odr.trial.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 
 * <p>
 * 描述: 分页查询案件指派
 * </p>
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class QueryCaseOrderRequestDTO extends PageQuery {

    private static final long serialVersionUID = 349112779505524554L;

    /**
     * Enforced only when bean validation runs, and an empty string still passes NotNull.
     */
    @NotNull(message = "通过机构Id(法院代码)查询")
    private String orgId;

    private String ahdm;

    private String xh;

}
