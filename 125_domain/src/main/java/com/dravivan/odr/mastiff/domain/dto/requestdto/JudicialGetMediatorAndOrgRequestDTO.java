/*
 * Pages a lookup by a creation time string, with the index and size as boxed Integers that may be
 * null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "JudicialGetMediatorAndOrgRequestDTO")
public class JudicialGetMediatorAndOrgRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createTime;

    private Integer pageIndex;

    private Integer pageSize;
}
