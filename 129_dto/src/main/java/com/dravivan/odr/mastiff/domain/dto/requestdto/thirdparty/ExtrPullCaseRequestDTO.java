/*
 * Paging parameters for pulling cases, a page index and a page size; both are boxed, so absent
 * values stay null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "ExtrPullCaseRequestDTO")
public class ExtrPullCaseRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageIndex;

    private Integer pageSize;
}
