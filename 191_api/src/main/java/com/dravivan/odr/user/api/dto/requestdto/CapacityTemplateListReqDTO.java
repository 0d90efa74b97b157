/*
 * Paging-only request that declares no filters, so only the paging fields inherited from PageQuery
 * apply.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class CapacityTemplateListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 2489782963319217986L;

}
