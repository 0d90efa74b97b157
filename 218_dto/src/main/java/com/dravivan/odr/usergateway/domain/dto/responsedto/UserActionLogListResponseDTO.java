/*
 * Serializable response type that declares no properties, so an instance carries nothing but its
 * type.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("UserActionLogListResponseDTO")
@Data
public class UserActionLogListResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
