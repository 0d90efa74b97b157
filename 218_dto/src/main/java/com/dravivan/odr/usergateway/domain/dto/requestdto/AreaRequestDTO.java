/*
 * Area lookup parameters: an area code, a numeric level and the parent area's code, all nullable
 * wrappers.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("AreaRequestDTO")
@Data
public class AreaRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private Integer level;

    private String parentCode;
}
