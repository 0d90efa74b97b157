/*
 * Holds paging input only, a page number and a page size, as boxed Integers, so either may arrive
 * null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "CaseStoreRequestDTO")
public class CaseStoreRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNo;

    private Integer pageSize;
}
