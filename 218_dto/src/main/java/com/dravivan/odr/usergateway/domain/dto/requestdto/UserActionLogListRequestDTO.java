/*
 * Paging request with pageIndex and pageSize only; both are Integer wrappers, so absent values
 * stay null rather than zero.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("UserActionLogListRequestDTO")
@Data
public class UserActionLogListRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageIndex;

    private Integer pageSize;
}
