/*
 * A paged search request with a condition string, a type string, page index and page size.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("JudicialRequestDTO")
@Data
public class JudicialRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String condition;

    private Integer pageIndex;

    private Integer pageSize;

    private String type;
}
