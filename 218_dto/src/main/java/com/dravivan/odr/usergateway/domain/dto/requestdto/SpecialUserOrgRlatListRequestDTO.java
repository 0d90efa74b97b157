/*
 * Paged list query for SpecialUserOrgRlat records: a keyword filter, page index and size, and a
 * user id, all nullable wrappers.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("SpecialUserOrgRlatListRequestDTO")
@Data
public class SpecialUserOrgRlatListRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String keyword;

    private Integer pageIndex;

    private Integer pageSize;

    private Long userId;
}
