/*
 * Adds no fields of its own, so a request carries only what PageQuery defines.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

public class RecommendMediatorPersonRequestDTO extends PageQuery 
		implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after recompiling.
     */
    private static final long serialVersionUID = -1864065199684162305L;

}
